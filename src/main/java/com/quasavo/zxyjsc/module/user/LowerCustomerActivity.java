/*
 * Lists lower-level customers of one category, ten per page. The category and month come from the
 * intent: the category picks both the title and the request filter. Paging uses an explicit page
 * counter that a failed load-more rolls back. Tapping a customer opens MonthAchivementActivity for
 * that member and the same month.
 */
package com.quasavo.zxyjsc.module.user;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.InviteUsers;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity2;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;

public class LowerCustomerActivity extends BaseListActivity {

    private LowerCustomerAdapter mAdapter = new LowerCustomerAdapter();
    private IUserService mUserService = ServiceManager.getInstance().createService(IUserService.class);
    /**
     * 0零售 1直属 2报单费
     */
    private int mType;
    private int mCurrentPage;
    private String mMonth;

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A missing type extra means 0, the same category as the default title branch.
        mType = getIntent().getIntExtra("type", 0);
        // The month is never sent with the list request; it is only forwarded when a row is
        // clicked.
        mMonth=getIntent().getStringExtra("month");
    }

    @Override
    public String getTitleStr() {
        switch (mType) {
            case 0:
                return "零售";
            case 1:
                return "直属";
            case 2:
                return "报单费";
            default:
                // Any type outside 0 to 2 gets the same title as 0, while the request still sends
                // the raw type value.
                return "零售";
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        InviteUsers users = mAdapter.getItem(position);
        if (users != null) {
            Intent intent = new Intent(this, MonthAchivementActivity.class);
            intent.putExtra("month",mMonth);
            intent.putExtra("memberId",users.memberId);
            startActivity(intent);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(final boolean isRefresh) {

        // The page is tracked as a counter rather than derived from the row count. Refresh resets
        // it to 1, and each load-more advances it before the request and takes it back on failure.
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }

        APIManager.startRequest(mUserService.getLowerCustomerList(mCurrentPage, 10, mType), new BaseRequestListener<PaginationEntity2<InviteUsers>>(mRefreshLayout) {
            @Override
            public void onSuccess(PaginationEntity2<InviteUsers> result) {
                super.onSuccess(result);
                if (isRefresh) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }

                // A page of fewer than ten rows ends loading. A full page of ten lets the next
                // load-more advance the counter.
                if (result.list.size() < 10) {
                    // 数据全部加载完毕
                    mAdapter.loadMoreEnd();
                } else {
                    // 成功获取更多数据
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

}
