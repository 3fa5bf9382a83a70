/*
 * Binds each InviteUsers entry into an item_invite_user row with an avatar, a nickname and this
 * month's spending. Taps on the invite button reach the adapter's child-click listener.
 */
package com.quasavo.zxyjsc.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.InviteUsers;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;

public class InviteUsersAdapter extends BaseQuickAdapter<InviteUsers, BaseViewHolder> {

    public InviteUsersAdapter() {
        super(R.layout.item_invite_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUsers invite) {
        FrescoUtil.setImageSmall(helper.getView(R.id.ivAvatar), invite.headImage);

        helper.setText(R.id.tvUserName, invite.nickName);
        // monthBuyMoney is formatted by MoneyUtil.centToYuan¥Str and fills the label's %s.
        helper.setText(R.id.tvMoney, String.format("本月消费额：%s", MoneyUtil.centToYuan¥Str(invite.monthBuyMoney)));
        helper.addOnClickListener(R.id.tvInvite);
        // The button is set on every bind, so a recycled row shows it only when its current entry
        // has isStandard == 1.
        helper.setVisible(R.id.tvInvite, invite.isStandard == 1);
    }
}
