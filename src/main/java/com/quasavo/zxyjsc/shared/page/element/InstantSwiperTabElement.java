/*
 * Home-page element that shows flash-sale sessions as a horizontal tab strip above a list of the
 * chosen session's products, with either a status label or a countdown for that session. The
 * constructor inflates the layout, wires both lists and the "all" link, then calls reloadData,
 * which fetches the sessions, picks one and calls getSecondKillProductList. That method updates
 * the countdown through initDownTime first, then requests the session's products, passing 1 and
 * element.amount. Tapping a different tab repeats that last step. The single mCountdownTimer is
 * replaced on each start and cancelled on detach.
 */
package com.quasavo.zxyjsc.shared.page.element;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.module.instant.adapter.HomeInstantAdapter;
import com.quasavo.zxyjsc.module.product.NewProductDetailActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.GetSecondKillProductListModel;
import com.quasavo.zxyjsc.shared.bean.InstantData;
import com.quasavo.zxyjsc.shared.common.AdvancedCountdownTimer;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.page.InstantTitleAdapter;
import com.quasavo.zxyjsc.shared.page.bean.Element;
import com.quasavo.zxyjsc.shared.service.contract.IInstantService;
import com.quasavo.zxyjsc.shared.util.CrashReportUtils;
import com.quasavo.zxyjsc.shared.util.EventUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InstantSwiperTabElement extends LinearLayout {


    IInstantService mInstantService = ServiceManager.getInstance().createService(IInstantService.class);
    private InstantTitleAdapter mInstantTitleAdapter;
    private HomeInstantAdapter mInstantAdapter;
    private TextView mTvStatus;
    private LinearLayout mLayoutDownTime;
    private TextView mTvDay;
    private TextView mTvDayStr;
    private TextView mTvHours;
    private TextView mTvHoursStr;
    private TextView mTvMinutes;
    private TextView mTvMinutesStr;

    /**
     * Holds the one active countdown; startDownTime cancels it before making another so two timers
     * never write to the same views.
     */
    private AdvancedCountdownTimer mCountdownTimer;

    public InstantSwiperTabElement(Context context, Element element) {
        super(context);
        // Any exception raised while building the element is sent to CrashReportUtils.post and not
        // rethrown, so the constructor still returns.
        try {

            View layoutView = inflate(getContext(), R.layout.el_instant_swiper_top_layout, this);
            element.setBackgroundInto(layoutView);

            mTvStatus = layoutView.findViewById(R.id.tvStatus);
            mLayoutDownTime = layoutView.findViewById(R.id.layoutDownTime);
            mTvDay = layoutView.findViewById(R.id.tvDay);
            mTvDayStr = layoutView.findViewById(R.id.tvDayStr);
            mTvHours = layoutView.findViewById(R.id.tvHours);
            mTvHoursStr = layoutView.findViewById(R.id.tvHoursStr);
            mTvMinutes = layoutView.findViewById(R.id.tvMinutes);
            mTvMinutesStr = layoutView.findViewById(R.id.tvMinutesStr);

            RecyclerView recyclerViewTitle = layoutView.findViewById(R.id.recyclerViewTitle);
            recyclerViewTitle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mInstantTitleAdapter = new InstantTitleAdapter();
            recyclerViewTitle.setAdapter(mInstantTitleAdapter);
            recyclerViewTitle.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the tab that is already selected does nothing, so no request is
                    // repeated and the timer is not restarted.
                    if (position != mInstantTitleAdapter.getSelect()) {
                        // The highlight changes at once, before the product request returns.
                        mInstantTitleAdapter.setSelect(position);
                        getSecondKillProductList(mInstantTitleAdapter.getItem(position), element.amount);
                    }
                }
            });

            RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mInstantAdapter = new HomeInstantAdapter(null);
            // The home flag is set together with element.amount - 1, one less than the count later
            // passed with each product request.
            mInstantAdapter.setHomeInstant(true, element.amount - 1);
            recyclerView.setAdapter(mInstantAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The detail page is opened with the tapped item's skuId.
                    Intent intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("skuId", mInstantAdapter.getItem(position).skuId);
                    context.startActivity(intent);
                }
            });

            layoutView.findViewById(R.id.tvAll).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When getItem yields null for the selected position, for example before the
                    // sessions load, an empty id is passed to EventUtil.viewInstant.
                    String instantId = mInstantTitleAdapter.getItem(mInstantTitleAdapter.getSelect()) != null ? mInstantTitleAdapter.getItem(mInstantTitleAdapter.getSelect()).id : "";
                    EventUtil.viewInstant(context, instantId, false);
                }
            });

            // element.amount is fixed for this element and is reused on every later tab switch
            // through the click listener.
            reloadData(element.amount);
        } catch (Exception e) {
            CrashReportUtils.post(e);
        }
    }

    private void reloadData(int amount) {
        APIManager.startRequest(mInstantService.getInstantList(), new BaseRequestListener<List<InstantData.SecondKill>>() {
            @Override
            public void onSuccess(List<InstantData.SecondKill> result) {

                // The tabs are replaced before a selection is chosen; an empty result clears the
                // strip and starts no product request or countdown.
                mInstantTitleAdapter.setNewData(result);
                if (result.size() > 0) {
                    // prefer the first session that is currently running, otherwise the first one
                    InstantData.SecondKill data = result.get(0);
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).status == 1) {
                            data = result.get(i);
                            // Example: statuses [2, 1, 0] select index 1, while [0, 0] leave
                            // mSelect at its starting 0, which matches data = result.get(0).
                            mInstantTitleAdapter.setSelect(i);
                            break;
                        }
                    }
                    getSecondKillProductList(data, amount);
                }
            }
        });
    }

    private void getSecondKillProductList(InstantData.SecondKill item, int amount) {
        // The countdown is set from the session's own dates before the request is sent, so it does
        // not wait on the network.
        initDownTime(item);

        APIManager.startRequest(mInstantService.getSecondKillProductList(1, amount, item.id), new BaseRequestListener<GetSecondKillProductListModel>() {
            @Override
            public void onSuccess(GetSecondKillProductListModel result) {
                mInstantAdapter.setNewData(result.datas);
            }
        });
    }

    private void initDownTime(InstantData.SecondKill item) {
        Date date = new Date();

        // Both dates are parsed from the session's strings on each call and compared with the
        // device clock.
        Date startDate = TimeUtils.string2Date(item.startDate);
        Date endDate = TimeUtils.string2Date(item.endDate);

        // The current time decides the display: after endDate shows the ended label, before
        // startDate shows the not-started label, and otherwise the label is hidden and a countdown
        // runs to endDate. Example: start 10:00, end 12:00 and now 11:30 give 1,800,000 ms.
        if (date.getTime() > endDate.getTime()) {
            mTvStatus.setText("已结束");
            mTvStatus.setVisibility(View.VISIBLE);
            mLayoutDownTime.setVisibility(View.GONE);
        } else if (date.getTime() < startDate.getTime()) {
            mTvStatus.setText("未开始");
            mTvStatus.setVisibility(View.VISIBLE);
            mLayoutDownTime.setVisibility(View.GONE);
        } else {
            mTvStatus.setVisibility(View.GONE);
            mLayoutDownTime.setVisibility(View.VISIBLE);
            long downTime = endDate.getTime() - date.getTime();
            startDownTime(downTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A removed element stops its countdown.
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
    }

    /**
     * Takes the remaining milliseconds; initDownTime passes endDate minus now, which is never
     * negative in its running branch.
     */
    public void startDownTime(long time) {
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
        // Ticks every 1000 ms; each tick splits the remaining time into whole units for the three
        // digit pairs.
        mCountdownTimer = new AdvancedCountdownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished, int percent) {
                long seconds = millisUntilFinished / 1000;  // total seconds

                long minutes = seconds / 60;  // total minutes
                seconds = seconds % 60;

                long hours = minutes / 60;  // total hours
                minutes = minutes % 60;
                if (hours > 0) {
                    long days = hours / 24;  // total days
                    hours = hours % 24;
                    hours += days * 24;
                }
                // above 99 hours switch to a days / hours / minutes display
                if (hours > 99) {
                    long days = hours / 24;  // total days
                    hours = hours % 24;

                    mTvDay.setText(String.format(Locale.getDefault(), "%02d", days));
                    mTvHours.setText(String.format(Locale.getDefault(), "%02d", hours));
                    mTvMinutes.setText(String.format(Locale.getDefault(), "%02d", minutes));
                    mTvDayStr.setText("天");
                    mTvHoursStr.setText("小时");
                    mTvMinutesStr.setText("分");
                } else {
                    // In this form every view shifts down one unit: the day slot holds hours, the
                    // hour slot minutes and the minute slot seconds, and the labels are rewritten
                    // to match.
                    mTvDay.setText(String.format(Locale.getDefault(), "%02d", hours));
                    mTvHours.setText(String.format(Locale.getDefault(), "%02d", minutes));
                    mTvMinutes.setText(String.format(Locale.getDefault(), "%02d", seconds));
                    mTvDayStr.setText("小时");
                    mTvHoursStr.setText("分");
                    mTvMinutesStr.setText("秒");
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // The reference is replaced before start, so onDetachedFromWindow always cancels the
        // newest timer.
        mCountdownTimer.start();
    }
}
