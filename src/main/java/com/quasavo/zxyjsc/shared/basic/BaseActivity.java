/*
 * Wraps every screen's layout in activity_base, whose header shows the activity title and a back
 * arrow, and forwards title changes to that header.
 */
package com.quasavo.zxyjsc.shared.basic;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.component.HeaderLayout;

/**
 * Puts the app's own header above each screen's content.
 */
public class BaseActivity extends Activity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base);
        // The screen's layout goes inside baseContent, so findViewById later finds both header and
        // content views.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.baseContent));
    }

    public HeaderLayout getHeaderLayout() {
        return findViewById(R.id.headerLayout);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The header exists only after setContentView has run; calls made earlier skip it.
        if (getHeaderLayout() != null) {
            getHeaderLayout().setTitle(title);
        }
    }

    /**
     * Shows the back arrow, which closes the screen.
     */
    public void setLeftBlack() {
        // Needs setContentView first, because this view comes from activity_base.
        TextView left = findViewById(R.id.headerLeftTv);
        left.setText("←");
        left.setOnClickListener(v -> finish());
    }
}
