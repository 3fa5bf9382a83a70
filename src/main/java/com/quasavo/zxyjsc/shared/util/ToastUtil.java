/*
 * Keeps at most one loading ProgressDialog in a static field. Showing a new one first dismisses
 * any earlier one, and hiding does nothing when none is shown.
 */
package com.quasavo.zxyjsc.shared.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog shown while a screen waits for its data.
 */
public class ToastUtil {

    private static ProgressDialog sLoading;

    public static void showLoading(Context context) {
        hideLoading();
        sLoading = ProgressDialog.show(context, null, "加载中...");
    }

    public static void hideLoading() {
        if (sLoading != null) {
            sLoading.dismiss();
            sLoading = null;
        }
    }
}
