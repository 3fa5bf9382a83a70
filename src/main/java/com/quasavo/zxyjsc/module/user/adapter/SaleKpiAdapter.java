/*
 * Fills an item_sale_kpi row from one Achievement: an avatar, a member type label, a nickname, a
 * turnover amount and a performance bonus amount.
 */
package com.quasavo.zxyjsc.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.Achievement;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;

public class SaleKpiAdapter extends BaseQuickAdapter<Achievement, BaseViewHolder> {

    public SaleKpiAdapter() {
        super(R.layout.item_sale_kpi);
    }

    @Override
    protected void convert(BaseViewHolder helper, Achievement achievement) {
        FrescoUtil.setImageSmall(helper.getView(R.id.ivAvatar), achievement.headImage);

        helper.setText(R.id.tvMemberTypeStr, achievement.memberTypeStr);
        helper.setText(R.id.tvNickName, achievement.nickName);
        // money and profitMoney both go through MoneyUtil.centToYuan¥StrNo00End, so the two
        // amounts share one format, and each result fills the %s after its label.
        helper.setText(R.id.tvMoney, String.format("营业额：%s", MoneyUtil.centToYuan¥StrNo00End(achievement.money)));
        helper.setText(R.id.tvProfitMoney, String.format("业绩奖：%s", MoneyUtil.centToYuan¥StrNo00End(achievement.profitMoney)));
    }
}
