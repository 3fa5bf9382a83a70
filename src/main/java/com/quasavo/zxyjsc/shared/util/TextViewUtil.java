/*
 * Turns on strike-through and anti-aliasing by OR-ing them into the paint flags, so the flags the
 * view already had are kept.
 */
package com.quasavo.zxyjsc.shared.util;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtil {

    public static void addThroughLine(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
