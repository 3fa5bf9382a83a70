/*
 * Shows the logged-in user's customer summary for one month. Avatar, name and level come from the
 * session. Three counts and the month's sales come from the user service. A selectMonth event on
 * EventBus replaces the month and fetches again, so the screen follows a month chosen elsewhere.
 * Tapping the sales row or one of the three count rows opens a detail screen that carries the
 * current month.
 */
package com.quasavo.zxyjsc.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.basic.BaseActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.Customer;
import com.quasavo.zxyjsc.shared.bean.User;
import com.quasavo.zxyjsc.shared.bean.event.EventMessage;
import com.quasavo.zxyjsc.shared.constant.Event;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;
import com.quasavo.zxyjsc.shared.util.SessionUtil;
import com.quasavo.zxyjsc.shared.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCustomerActivity extends BaseActivity {

    @BindView(R.id.ivAvatar)
    SimpleDraweeView mIvAvatar;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.levelTv)
    TextView mLevelTv;
    @BindView(R.id.tvSaleNum)
    TextView mTvSaleNum;
    @BindView(R.id.tvUnderNum)
    TextView mTvUnderNum;
    @BindView(R.id.tvFormNum)
    TextView mTvFormNum;
    @BindView(R.id.tvMonthAchivement)
    TextView mTvMonthAchivement;
    private User mLoginUser;
    /**
     * Starts as the "month" extra and is replaced by each selectMonth event. It is passed to the
     * request and to every screen opened from here.
     */
    private String mMonth;

    IUserService mUserService = ServiceManager.getInstance().createService(IUserService.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);
        ButterKnife.bind(this);
        // The month must be read before initData, because the request is built from mMonth.
        getIntentData();
        initView();
        initData();
        // Registering after the first request means an event can only trigger a fetch once the
        // activity is fully set up.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        ToastUtil.showLoading(this);
        APIManager.startRequest(mUserService.getMyCustomer(mMonth), new BaseRequestListener<Customer>(this) {
            @Override
            public void onSuccess(Customer result) {
                super.onSuccess(result);
                setData(result);
            }
        });
    }

    private void initView() {
        setTitle("我的客户");
        setLeftBlack();
        getHeaderLayout().setRightText("历史月份");
        getHeaderLayout().setRightTextColor(R.color.text_black);
        getHeaderLayout().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCustomerActivity.this , HistoryMonthActivity.class));
            }
        });
        mLoginUser = SessionUtil.getInstance().getLoginUser();
        if (mLoginUser != null){
            FrescoUtil.setImage(mIvAvatar , mLoginUser.avatar);
            mTvName.setText(mLoginUser.nickname);
            // The level shows memberTypeStr when memberType is positive, otherwise vipTypeStr.
            mLevelTv.setText(mLoginUser.memberType>0? mLoginUser.memberTypeStr : mLoginUser.vipTypeStr);
        }
    }

    private void getIntentData() {
        mMonth = getIntent().getStringExtra("month");
    }

    public void setData(Customer result){
        // Entries are routed by type: 0 to the sale count, 1 to the under count, 2 to the form
        // count. Any other type is ignored. A type missing from the list leaves that text as it
        // was.
        for (Customer.LowerListEntity entity : result.lowerList){
            switch (entity.type){
                case 0:
                    mTvSaleNum.setText(String.valueOf(entity.num));
                    break;
                case 1:
                    mTvUnderNum.setText(String.valueOf(entity.num));
                    break;
                case 2:
                    mTvFormNum.setText(String.valueOf(entity.num));
                    break;
            }
        }
        // monthAchivement is in cents and is shown as a yuan string by MoneyUtil.
        mTvMonthAchivement.setText(MoneyUtil.centToYuanStrNo00End(result.monthAchivement));
    }

    @OnClick(R.id.layoutMonthAchivement)
    public void monthAchivement() {
        Intent intent = new Intent(this ,MonthAchivementActivity.class);
        // These two extras are exactly what MonthAchivementActivity reads in getIntentData.
        intent.putExtra("month" , mMonth);
        intent.putExtra("memberId" ,mLoginUser.id);
        startActivity(intent);
    }

    @OnClick({R.id.layoutSaleNum, R.id.layoutUnderNum, R.id.layoutFormNum})
    public void lowCustomer(View view) {
        Intent intent = new Intent(this , LowerCustomerActivity.class);
        // The clicked layout's tag must be a numeric String. Otherwise the cast or parseInt
        // throws. The parsed number becomes the "type" extra.
        intent.putExtra("type" , Integer.parseInt((String) view.getTag()));
        intent.putExtra("month" , mMonth);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(EventMessage msg){
        // Only selectMonth events are handled, and their data is cast to String as the new month.
        if (msg.getEvent().equals(Event.selectMonth)){
            mMonth = (String) msg.getData();
            initData();
        }
    }
}
