/*
 * Builds the intent for the product detail or flash-sale screen, with the extra key that screen
 * reads ("skuId" or "id"), and starts it from the given context.
 */
package com.quasavo.zxyjsc.shared.util;

import android.content.Context;
import android.content.Intent;

import com.quasavo.zxyjsc.module.instant.InstantActivity;
import com.quasavo.zxyjsc.module.product.NewProductDetailActivity;

/**
 * Opens the pages that many screens lead to; newTask is for callers outside an activity.
 */
public class EventUtil {

    public static void viewProductDetail(Context context, String skuId, boolean newTask) {
        start(context, new Intent(context, NewProductDetailActivity.class).putExtra("skuId", skuId), newTask);
    }

    public static void viewInstant(Context context, String id, boolean newTask) {
        start(context, new Intent(context, InstantActivity.class).putExtra("id", id), newTask);
    }

    private static void start(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            // Without this flag, startActivity from a context that is not an activity can throw
            // AndroidRuntimeException.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
