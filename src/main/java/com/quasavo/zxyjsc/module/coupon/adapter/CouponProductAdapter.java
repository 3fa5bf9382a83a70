/*
 * Binds each coupon product SKU into the shared collect-item row layout and hides that layout's
 * trash button.
 */
package com.quasavo.zxyjsc.module.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.TextViewUtil;

public class CouponProductAdapter extends BaseQuickAdapter<SkuInfo, BaseViewHolder> {

    public CouponProductAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfo item) {
        helper.setVisible(R.id.itemTrashBtn, false);
        helper.setText(R.id.itemTitleTv, item.name);
        // The current price is formatted from the whole item. The market price below it is
        // formatted from marketPrice alone and then struck through.
        helper.setText(R.id.itemMoneyTv, String.valueOf(ConvertUtil.centToCurrency(mContext, item)));
        helper.setText(R.id.itemMoneyTv2, ConvertUtil.centToCurrency(mContext, item.marketPrice));
        TextViewUtil.addThroughLine(helper.getView(R.id.itemMoneyTv2));
        // The sales figure is put into the label with %s, so any value of item.sales prints as its
        // string form.
        helper.setText(R.id.tvCount, String.format("销量：%s", item.sales));
        FrescoUtil.setImageSmall(helper.getView(R.id.itemThumbIv), item.thumb);
    }
}
