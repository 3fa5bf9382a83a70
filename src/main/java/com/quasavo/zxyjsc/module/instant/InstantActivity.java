/*
 * Lists the products of one flash-sale session on top of BaseListActivity. getData asks the
 * backend for a page of the session whose id is the "id" extra, then either replaces or appends
 * the adapter's rows. Tapping a row opens that product's detail page.
 */
package com.quasavo.zxyjsc.module.instant;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.module.instant.adapter.HomeInstantAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.GetSecondKillProductListModel;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IInstantService;
import com.quasavo.zxyjsc.shared.util.EventUtil;

/**
 * The flash-sale page: the products of the session in the "id" extra, 10 a page.
 */
public class InstantActivity extends BaseListActivity {

    /**
     * Created empty in the field initializer, before onCreate, so it is ready when
     * BaseListActivity.initView asks for it.
     */
    private HomeInstantAdapter mAdapter = new HomeInstantAdapter(null);
    private IInstantService mService = ServiceManager.getInstance().createService(IInstantService.class);

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips positions that have no row behind them.
        if (mAdapter.getItem(position) != null) {
            EventUtil.viewProductDetail(this, mAdapter.getItem(position).skuId, false);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // The next page comes from the rows already shown: with 20 rows loaded, 1 + 20 / 10 gives
        // page 3.
        int page = isRefresh ? 1 : 1 + mAdapter.getItemCount() / 10;
        // Passing mRefreshLayout makes the listener stop the refresh spinner when the request
        // ends, whatever the outcome.
        APIManager.startRequest(mService.getSecondKillProductList(page, 10, getIntent().getStringExtra("id")), new BaseRequestListener<GetSecondKillProductListModel>(mRefreshLayout) {
            @Override
            public void onSuccess(GetSecondKillProductListModel result) {
                if (isRefresh) {
                    mAdapter.setNewData(result.datas);
                } else {
                    mAdapter.addData(result.datas);
                }
                // A page shorter than 10 is taken as the last one, so no more load-more requests
                // are made.
                if (result.datas.size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public String getTitleStr() {
        return "限时秒杀";
    }
}
