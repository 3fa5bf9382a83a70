/*
 * Binds a ranked customer row: a 1-based index coloured by rank, the nickname, the phone number,
 * the month's sales money converted from cents, and the avatar.
 */
package com.quasavo.zxyjsc.module.user;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.InviteUsers;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;

public class LowerCustomerAdapter extends BaseQuickAdapter<InviteUsers, BaseViewHolder> {


    public LowerCustomerAdapter() {
        super(R.layout.item_lower_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUsers item) {
        // The adapter position drives both the colour and the label. Row 0 shows "1." in the first
        // colour, and every row from index 3 on shares the default colour.
        helper.setTextColor(R.id.tvIndex, Color.parseColor(getTextColor(helper.getPosition())));
        helper.setText(R.id.tvIndex, String.format("%s.", helper.getPosition() + 1));
        helper.setText(R.id.tvName, item.nickName);
        helper.setText(R.id.tvPhone, item.phone);
        helper.setText(R.id.tvMoney, MoneyUtil.centToYuan¥Str(item.monthSalesMoney));
        FrescoUtil.setImageSmall(helper.getView(R.id.ivAvatar), item.headImage);
    }

    /**
     * Returns a "#rrggbb" string for Color.parseColor. Indexes 0, 1 and 2 each get their own
     * colour, and all others fall through to one shared colour.
     */
    private String getTextColor(int index) {
        switch (index) {
            case 0:
                return "#f50e0e";
            case 1:
                return "#ff7214";
            case 2:
                return "#ffa914";
            default:
                return "#999999";
        }
    }
}
