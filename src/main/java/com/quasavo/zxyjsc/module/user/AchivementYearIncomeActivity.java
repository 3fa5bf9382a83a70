/*
 * Shows the account's monthly profit history, grouped by year, with no paging. getData fetches the
 * whole history and flattens it into the mDatas list that the adapter was built on: each year
 * becomes a header row followed by its month rows. It then refreshes the adapter. Clicking a row
 * whose item type is 2 opens SaleKpiActivity for that row's month.
 */
package com.quasavo.zxyjsc.module.user;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.module.user.adapter.YearCustomerAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.YearIncomeItem;
import com.quasavo.zxyjsc.shared.bean.YearIncomeModel;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IBalanceService;

import java.util.ArrayList;
import java.util.List;

public class AchivementYearIncomeActivity extends BaseListActivity {

    /**
     * The adapter holds this same list. Clearing it, refilling it and calling notifyDataSetChanged
     * is how new data reaches the screen. Replacing the field would leave the adapter showing the
     * old list.
     */
    private ArrayList<YearIncomeItem> mDatas = new ArrayList<>();

    private YearCustomerAdapter mAdapter = new YearCustomerAdapter(mDatas);

    @Override
    public void initView() {
        super.initView();

        mAdapter.setType(1);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mDatas directly. This matches the adapter because both share the
        // same list.
        YearIncomeItem item = mDatas.get(position);
        switch (item.mItemType) {
            case 2:
                Intent intent=new Intent(this,SaleKpiActivity.class);
                intent.putExtra("month",item.mItem.currentMonth);
                // ActivityOptions.makeClipRevealAnimation exists from API 23, so older devices
                // start the screen without the reveal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityOptions aniOpt = ActivityOptions.makeClipRevealAnimation(view,
                            0, 0, view.getWidth(), view.getHeight());
                    startActivity(intent,aniOpt.toBundle());
                }else {
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(boolean isRefresh) {
        IBalanceService balanceService = ServiceManager.getInstance().createService(IBalanceService.class);
        APIManager.startRequest(balanceService.getAchivementHistoryProfit(), new BaseRequestListener<List<YearIncomeModel.YearProfitEntity>>(mRefreshLayout) {
            @Override
            public void onSuccess(List<YearIncomeModel.YearProfitEntity> yearProfitEntities) {
                super.onSuccess(yearProfitEntities);

                // The list is cleared first, so each refresh rebuilds it rather than appending a
                // second copy.
                mDatas.clear();
                for (YearIncomeModel.YearProfitEntity entity : yearProfitEntities) {
                    mDatas.add(new YearIncomeItem(entity.year));
                    for (YearIncomeModel.YearProfitEntity.MonthProfitEntity monthProfitEntity : entity.monthList) {
                        mDatas.add(new YearIncomeItem(monthProfitEntity));
                    }
                    // The last row of each year group hides its line. When a year has no months,
                    // that last row is the year header itself.
                    mDatas.get(mDatas.size() - 1).isShowLine = false;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public String getTitleStr() {
        return "历史月份";
    }
}
