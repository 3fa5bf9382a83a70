/*
 * Shows a paged list of orders for one member and one month, both taken from the launching intent.
 * getData(true) restarts the list and getData(false) appends the next page. mCurrentPage is the
 * only paging state. Each response either replaces or appends the adapter data, then tells the
 * adapter whether another page may exist.
 */
package com.quasavo.zxyjsc.module.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.module.user.adapter.MonthAchivementAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.Order;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity2;
import com.quasavo.zxyjsc.shared.decoration.SpacesItemDecoration;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;

public class MonthAchivementActivity extends BaseListActivity {

    /**
     * The same adapter is handed to the list through getAdapter and filled by the request
     * callbacks, so the two must stay one instance.
     */
    private MonthAchivementAdapter mAdapter = new MonthAchivementAdapter();
    private IUserService mUserService = ServiceManager.getInstance().createService(IUserService.class);
    /**
     * One-based number of the page last asked for; it stays zero until the first getData. Example:
     * a refresh sets 1 and two load-mores make it 3. If the third load-more fails it goes back to
     * 3.
     */
    private int mCurrentPage;
    private String mMonth;
    private String mMemberId;

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Both extras are sent to the request unchanged, so a missing extra reaches the service as
        // null.
        mMonth = getIntent().getStringExtra("month");
        mMemberId = getIntent().getStringExtra("memberId");
    }

    @Override
    public void initView() {
        super.initView();
        // A 10dp gap is converted to pixels before it is used as item spacing.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtil.dip2px(10)));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.bg_gray));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "月销售额";
    }

    @Override
    public void getData(boolean isRefresh) {
        // A refresh restarts at page 1 and load-more moves to the next page, or back on failure.
        // The page size of 10 here must match the end-of-list check below.
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        // The arguments are page, page size, member id and month, in that order.
        APIManager.startRequest(mUserService.getMonthAchivementList(mCurrentPage, 10, mMemberId, mMonth),
                new BaseRequestListener<PaginationEntity2<Order>>(mRefreshLayout) {
            @Override
            public void onSuccess(PaginationEntity2<Order> entity) {
                super.onSuccess(entity);
                if (isRefresh) {
                    mAdapter.setNewData(entity.list);
                } else {
                    mAdapter.addData(entity.list);
                }
                // A page shorter than 10, for example 7 items, is taken as the last one, and
                // loadMoreEnd stops further loading. A full page of exactly 10 keeps loading open.
                // A list of exactly 20 orders therefore costs a third request that returns
                // nothing.
                if (entity.list.size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (!isRefresh) {
                    mCurrentPage--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
