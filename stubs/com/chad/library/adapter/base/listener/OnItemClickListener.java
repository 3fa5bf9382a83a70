/*
 * Stand-in for OnItemClickListener of the 2.x BaseRecyclerViewAdapterHelper library, which no
 * registry serves: a tap (down and up on the same row, no scrolling) on the RecyclerView it is added
 * to is reported as onSimpleItemClick with that row.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private View mDownChild;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownChild = child;
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && child != null && child == mDownChild
                && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
