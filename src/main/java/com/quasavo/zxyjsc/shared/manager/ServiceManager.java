/*
 * Builds Retrofit services from one shared builder. That builder carries a single OkHttpClient,
 * the Gson converter and an executor that posts callbacks to the main thread. Each createService
 * sets the base URL and builds a fresh Retrofit.
 */
package com.quasavo.zxyjsc.shared.manager;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the service interfaces. The backend's base URL is the setting "zxyjsc.api.baseUrl" (a system
 * property), read when a service is made; callbacks arrive on the main thread.
 */
public class ServiceManager {

    public static final String BASE_URL_SETTING = "zxyjsc.api.baseUrl";
    private static final String DEFAULT_BASE_URL = "https://api.shop.example/";
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Retrofit.Builder mBuilder = new Retrofit.Builder()
            .client(new OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> mMainHandler.post(command));

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> service) {
        // The property is read on every call, so services made after it changes use the new URL;
        // Retrofit requires it to end in "/".
        return mBuilder.baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)).build().create(service);
    }
}
