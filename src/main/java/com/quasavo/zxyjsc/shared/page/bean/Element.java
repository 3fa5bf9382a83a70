/*
 * Gson reads these from the home page answer, and HomeActivity compares type with
 * TYPE_INSTANT_SWIPER_TAB to pick which elements to show.
 */
package com.quasavo.zxyjsc.shared.page.bean;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;

/**
 * One element of a page from the backend: its type, how many products it shows and its background
 * colour.
 */
public class Element {
    public static final String TYPE_INSTANT_SWIPER_TAB = "instant-swiper-tab";

    @SerializedName("type")
    public String type;
    @SerializedName("amount")
    public int amount;
    @SerializedName("background")
    public String background;

    public void setBackgroundInto(View view) {
        // An empty or missing colour leaves the background as it was; text that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(background)) {
            view.setBackgroundColor(Color.parseColor(background));
        }
    }
}
