/*
 * Gives APIManager one object to call back: onSuccess or onError first, then onComplete for every
 * request, which holds the end-of-request cleanup.
 */
package com.quasavo.zxyjsc.shared.basic;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quasavo.zxyjsc.shared.util.ToastUtil;

/**
 * Receives one request's result, or its error; when the request ends, the refresh layout it was
 * given stops refreshing and the loading dialog of a listener made with a context is hidden.
 */
public class BaseRequestListener<T> {

    private SwipeRefreshLayout mRefreshLayout;
    private boolean mHideLoading;

    public BaseRequestListener() {
    }

    public BaseRequestListener(SwipeRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
    }

    public BaseRequestListener(Context context) {
        // The context is not kept; it only makes onComplete hide the loading dialog.
        mHideLoading = true;
    }

    /**
     * Empty defaults, so a subclass overrides only the callbacks it needs.
     */
    public void onSuccess(T result) {
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mHideLoading) {
            ToastUtil.hideLoading();
        }
    }
}
