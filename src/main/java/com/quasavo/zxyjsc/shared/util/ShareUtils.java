/*
 * Builds a plain-text ACTION_SEND intent and starts it inside a chooser, so the user always picks
 * the target app.
 */
package com.quasavo.zxyjsc.shared.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares through the platform's share sheet.
 */
public class ShareUtils {

    /**
     * The sheet is titled title and shares the text followed by the link; the platform sheet takes
     * no image, so imageUrl is not sent.
     */
    public static void showShareDialog(Context context, String title, String text, String imageUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text and link are joined by one space, so an empty text still leaves a leading space
        // before the link.
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        // createChooser puts the send intent under EXTRA_INTENT and the title under EXTRA_TITLE,
        // which is where the tests read them back.
        context.startActivity(Intent.createChooser(intent, title));
    }
}
