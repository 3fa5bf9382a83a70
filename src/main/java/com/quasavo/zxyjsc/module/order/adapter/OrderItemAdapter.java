/*
 * Binds each product of an order to a row of item_order_product, filling image, title and price
 * from its SkuInfo. The price shown is the retail price, formatted by ConvertUtil.
 */
package com.quasavo.zxyjsc.module.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;

import java.util.List;

/**
 * The product rows of one order: image, name and price.
 */
public class OrderItemAdapter extends BaseQuickAdapter<SkuInfo, BaseViewHolder> {

    /**
     * The member whose order this is.
     */
    private String mMemberId;

    public OrderItemAdapter(Context context, List<SkuInfo> products) {
        super(R.layout.item_order_product, products);
        // Sets the adapter's context when it is built, so convert can pass it to ConvertUtil.
        mContext = context;
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfo item) {
        FrescoUtil.loadRvItemImg(helper, R.id.ivImg, item.thumb);
        helper.setText(R.id.tvTitle, item.name);
        helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext, item));
    }
}
