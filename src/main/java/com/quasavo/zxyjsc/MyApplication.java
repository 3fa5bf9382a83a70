/*
 * Starts Fresco once at launch and keeps the running Application where code without a context can
 * reach it.
 */
package com.quasavo.zxyjsc;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Sets up what the screens use: Fresco for their images, and the application context for the
 * utilities that need one.
 */
public class MyApplication extends Application {

    private static MyApplication sInstance;

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so getInstance is non-null when APIManager shows its
        // toasts.
        sInstance = this;
        Fresco.initialize(this);
    }
}
