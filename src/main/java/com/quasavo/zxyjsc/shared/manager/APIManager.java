/*
 * Bridges Retrofit calls and BaseRequestListener. startRequest enqueues the call, unwraps the
 * RequestResult envelope, and reports one outcome followed by onComplete. Callbacks run on the
 * main thread through ServiceManager's executor, so listeners can touch views.
 */
package com.quasavo.zxyjsc.shared.manager;

import android.widget.Toast;

import com.quasavo.zxyjsc.MyApplication;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.api.RequestResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request: a success envelope goes to onSuccess, an error envelope or a failed connection is
 * shown as a toast and goes to onError; either way the listener is completed.
 */
public class APIManager {

    public static <T> void startRequest(Call<RequestResult<T>> call, final BaseRequestListener<T> listener) {
        call.enqueue(new Callback<RequestResult<T>>() {
            @Override
            public void onResponse(Call<RequestResult<T>> call, Response<RequestResult<T>> response) {
                RequestResult<T> result = response.body();
                // Retrofit gives no body for a non-2xx answer or an empty one, so the status code
                // becomes the message, such as "HTTP 500".
                if (result == null) {
                    showError("HTTP " + response.code());
                    listener.onError(new Exception("HTTP " + response.code()));
                } else if (result.code != RequestResult.SUCCESS) {
                    showError(result.message);
                    listener.onError(new Exception(result.message));
                } else {
                    listener.onSuccess(result.data);
                }
                // Runs after whichever branch was taken, so the spinner and the loading dialog end
                // on every answer.
                listener.onComplete();
            }

            @Override
            public void onFailure(Call<RequestResult<T>> call, Throwable t) {
                showError("网络异常：" + t.getMessage());
                listener.onError(t);
                listener.onComplete();
            }
        });
    }

    private static void showError(String message) {
        // The application context lets the toast show even after the calling screen has gone.
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
