/*
 * Runs the set-up that every list screen shares. onCreate sets the list layout, binds the views,
 * reads the intent, wires the adapter and listeners, and starts the first load with the spinner
 * showing. Subclasses supply the title, adapter, loading and clicks, and may override the layout,
 * divider and load-more hooks.
 */
package com.quasavo.zxyjsc.shared.basic;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.decoration.ListDividerDecoration;

/**
 * A screen that is one pull-to-refresh list: the subclass gives the adapter, loads pages in getData
 * and handles row and child clicks in onListItemClick.
 */
public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutRes());
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        // Runs before initView, so subclasses can read their extras before the title and adapter
        // are asked for.
        getIntentData();
        initView();
        // The spinner is turned on by hand for the first load; the listener that getData is given
        // turns it off when the request ends.
        mRefreshLayout.setRefreshing(true);
        getData(true);
    }

    public int getContentLayoutRes() {
        return R.layout.activity_base_list;
    }

    public void getIntentData() {
    }

    public void initView() {
        setTitle(getTitleStr());
        setLeftBlack();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isShowListDivider()) {
            mRecyclerView.addItemDecoration(new ListDividerDecoration(this));
        }
        BaseQuickAdapter adapter = getAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onListItemClick);
        // Row taps and taps on a row's children both reach onListItemClick, so subclasses tell
        // them apart by the view passed.
        adapter.setOnItemChildClickListener(this::onListItemClick);
        mRefreshLayout.setOnRefreshListener(() -> getData(true));
        if (isLoadMore()) {
            adapter.setOnLoadMoreListener(() -> getData(false));
        }
    }

    public boolean isShowListDivider() {
        return false;
    }

    public boolean isLoadMore() {
        return true;
    }

    public abstract String getTitleStr();

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getData(boolean isRefresh);

    public abstract void onListItemClick(BaseQuickAdapter adapter, View view, int position);
}
