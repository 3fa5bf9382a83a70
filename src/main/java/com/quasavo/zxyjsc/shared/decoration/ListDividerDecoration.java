/*
 * BaseListActivity adds this when isShowListDivider returns true, drawing the default divider
 * between the rows of its vertical list.
 */
package com.quasavo.zxyjsc.shared.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The theme's list divider between the rows of a vertical list.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
