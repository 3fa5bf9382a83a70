/*
 * Lets the user pick a past month from a list grouped by year. The list is fetched in full,
 * flattened into year header rows each followed by its month rows, and shown through an adapter
 * that shares the mDatas list. Choosing a row of type 2 posts that month on the EventBus and
 * closes the screen. The choice goes back to any subscriber rather than as an activity result.
 */
package com.quasavo.zxyjsc.module.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.module.user.adapter.YearCustomerAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.YearIncomeItem;
import com.quasavo.zxyjsc.shared.bean.YearIncomeModel;
import com.quasavo.zxyjsc.shared.bean.event.EventMessage;
import com.quasavo.zxyjsc.shared.constant.Event;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryMonthActivity extends BaseListActivity {

    private ArrayList<YearIncomeItem> mDatas = new ArrayList<>();
    /**
     * The adapter is built on mDatas itself. The list must be filled in place and then notified;
     * it must not be swapped for a new one.
     */
    private YearCustomerAdapter mAdapter = new YearCustomerAdapter(mDatas);

    private IUserService mUserService = ServiceManager.getInstance().createService(IUserService.class);

    @Override
    public void initView() {
        super.initView();

        mAdapter.setType(1);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        YearIncomeItem item = mDatas.get(position);
        switch (item.mItemType) {
            case 2:
                // The month is posted before finish. Whatever subscribes to Event.selectMonth
                // receives it as this screen closes, and nothing is returned through setResult.
                EventBus.getDefault().post(new EventMessage(Event.selectMonth, item.mItem.currentMonth));
                finish();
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
        APIManager.startRequest(mUserService.getHistoryMonth(), new BaseRequestListener<List<YearIncomeModel.YearProfitEntity>>(mRefreshLayout) {
            @Override
            public void onSuccess(List<YearIncomeModel.YearProfitEntity> yearProfitEntities) {
                super.onSuccess(yearProfitEntities);

                // Clearing first makes each refresh rebuild the list instead of duplicating it.
                mDatas.clear();
                for (YearIncomeModel.YearProfitEntity entity : yearProfitEntities) {
                    mDatas.add(new YearIncomeItem(entity.year));
                    for (YearIncomeModel.YearProfitEntity.MonthProfitEntity monthProfitEntity : entity.monthList) {
                        mDatas.add(new YearIncomeItem(monthProfitEntity));
                    }
                    // The closing row of each year hides its line. For a year with an empty month
                    // list, the year row is the one affected.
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
