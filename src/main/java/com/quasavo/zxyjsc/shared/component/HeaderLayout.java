/*
 * Looks each child up by id on every call, so it works only once activity_base's header children
 * are inflated inside it. BaseActivity sends title changes here, and screens use the right-hand
 * text as a button.
 */
package com.quasavo.zxyjsc.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasavo.zxyjsc.R;

/**
 * The header row of activity_base: back arrow, title and an optional right-hand text button.
 */
public class HeaderLayout extends LinearLayout {

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.headerTitleTv)).setText(title);
    }

    public TextView getHeaderRightTv() {
        return findViewById(R.id.headerRightTv);
    }

    public void setRightText(CharSequence text) {
        getHeaderRightTv().setText(text);
    }

    public void setRightTextColor(int colorRes) {
        // Takes a colour resource id, not a colour value, and resolves it through getResources.
        getHeaderRightTv().setTextColor(getResources().getColor(colorRes));
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        getHeaderRightTv().setOnClickListener(listener);
    }
}
