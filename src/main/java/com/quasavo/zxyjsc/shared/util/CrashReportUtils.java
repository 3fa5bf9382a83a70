/*
 * Writes the throwable's stack trace to the error log under the tag "CrashReport".
 */
package com.quasavo.zxyjsc.shared.util;

import android.util.Log;

/**
 * Reports a caught exception; the crash-report service is not part of this app, so it is logged.
 */
public class CrashReportUtils {

    public static void post(Throwable throwable) {
        Log.e("CrashReport", "caught", throwable);
    }
}
