/*
 * Shows one month's sales-bonus summary above a paged list of achievement entries. It uses its own
 * layout and hides the shared header. A view is sized to the status bar, and separate back and
 * history buttons sit in the layout. On refresh getData fetches the summary and the first page as
 * two separate requests. On load-more it fetches only the next page, working out the page number
 * from how many items the adapter already holds.
 */
package com.quasavo.zxyjsc.module.user;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.module.user.adapter.SaleKpiAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.Achievement;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity2;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;

public class SaleKpiActivity extends BaseListActivity {

    private SaleKpiAdapter mAdapter = new SaleKpiAdapter();
    /**
     * The "month" extra, sent with both the summary and the list request.
     */
    private String mMonth;

    /**
     * Sized to the status bar height by showStatusBar.
     */
    @BindView(R.id.barPading)
    View mBarPading;
    @BindView(R.id.tvProfitMoney)
    TextView mTvProfitMoney;
    @BindView(R.id.tvStandardProfit)
    TextView mTvStandardProfit;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvTeamMoney)
    TextView mTvTeamMoney;
    @BindView(R.id.tvStandardRatio)
    TextView mTvStandardRatio;

    private IUserService mService = ServiceManager.getInstance().createService(IUserService.class);

    @Override
    public void getIntentData() {
        super.getIntentData();
        mMonth = getIntent().getStringExtra("month");
    }

    @Override
    public void initView() {
        super.initView();
        showStatusBar(mBarPading);
        getHeaderLayout().setVisibility(View.GONE);
        // Translucent and light status bar modes are applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this);
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    @Override
    public int getContentLayoutRes() {
        // This layout must contain every id bound here and by the base binding.
        return R.layout.activity_sale_kpi;
    }

    @Override
    public boolean isShowListDivider() {
        return false;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "销售业绩奖";
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.headerLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.headerRight)
    protected void history() {
        Intent intent = new Intent(SaleKpiActivity.this, AchivementYearIncomeActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TextView btn = getHeaderLayout().getHeaderRightTv();
            // The clip reveal starts at the button's centre and needs API 23. Older versions start
            // the screen without it.
            ActivityOptions options = ActivityOptions.makeClipRevealAnimation(btn, btn.getWidth() / 2, btn.getHeight() / 2, btn.getRight(), btn.getBottom());
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void getData(boolean isRefresh) {
        // The summary is requested only on refresh, so loading more pages never redraws it.
        if (isRefresh) {
            APIManager.startRequest(mService.getMonthAchievement(mMonth), new BaseRequestListener<Achievement>() {
                @Override
                public void onSuccess(Achievement result) {
                    super.onSuccess(result);
                    setMonthAchievement(result);
                }
            });
        }
        // next page is derived from the number of items already loaded
        APIManager.startRequest(mService.getMonthNextAchievement(mMonth, isRefresh ? 1 : (mAdapter.getItemCount() / 10 + 1), 10),
                new BaseRequestListener<PaginationEntity2<Achievement>>(mRefreshLayout) {
            @Override
            public void onSuccess(PaginationEntity2<Achievement> result) {
                super.onSuccess(result);
                if (isRefresh) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }
                // Fewer than 10 items means the last page, and load-more is closed.
                if (result.list.size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    private void setMonthAchievement(Achievement achievement) {
        // The amounts are in cents and are turned into yuan strings. The bonus ceiling also gets a
        // fixed label in front.
        mTvProfitMoney.setText(MoneyUtil.centToYuanStrNo00End(achievement.profitMoney));
        mTvStandardProfit.setText(String.format("最高可拿到的奖金额：%s", MoneyUtil.centToYuanStrNo00End(achievement.standardProfit)));
        mTvMoney.setText(MoneyUtil.centToYuanStrNo00End(achievement.money));
        mTvTeamMoney.setText(MoneyUtil.centToYuanStrNo00End(achievement.teamMoney));
        // The ratio is shown as received, with a percent sign added.
        mTvStandardRatio.setText(achievement.standardRatio + "%");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, which must have set the content view so the ids can
        // be found.
        ButterKnife.bind(this);
    }

    public void showStatusBar(View view) {
        // Below API 21 the bar keeps its layout height and colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = statusbarHeight;
            view.setBackgroundColor(getResources().getColor(R.color.red));
        }
    }
}
