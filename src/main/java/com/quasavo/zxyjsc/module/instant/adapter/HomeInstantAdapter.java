/*
 * Binds a timed-sale product row: image, title, retail price without trailing zeros,
 * struck-through market price, a count already sold, and a sale button. The button's label,
 * selected state and clickability follow the current time compared with the item's sell window.
 * Only the running state registers the button as an adapter child click, so the host hears only
 * those taps.
 */
package com.quasavo.zxyjsc.module.instant.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;
import com.quasavo.zxyjsc.shared.util.TextViewUtil;

import java.util.List;

public class HomeInstantAdapter extends BaseQuickAdapter<SkuInfo, BaseViewHolder> {
    public HomeInstantAdapter(@Nullable List<SkuInfo> data) {
        super(R.layout.item_home_instant_product, data);
    }

    private boolean isHomeInstant=false;

    private int endPosition;

    public void setHomeInstant(boolean homeInstant,int endPosition) {
        isHomeInstant = homeInstant;
        this.endPosition=endPosition;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfo item) {
        FrescoUtil.loadRvItemImg(helper, R.id.ivImg, item.thumb);
        helper.setText(R.id.tvTitle, item.name);
        helper.setText(R.id.tvRetailPrice, MoneyUtil.centToYuanStrNo00End(item.retailPrice));
        helper.setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(helper.getConvertView().getContext(), item.marketPrice));
        TextViewUtil.addThroughLine(helper.getView(R.id.tvMarketPrice));
        // Both ends of the sale are parsed with the utility's default time pattern. The current
        // time is then compared against them to pick one of three states.
        long start = TimeUtils.string2Millis(item.sellBegin);
        long end = TimeUtils.string2Millis(item.sellEnd);
        long curTime = System.currentTimeMillis();
        TextView tvGo = helper.getView(R.id.tvGo);
        // A recycled row drops the click listener of a running sale it showed before.
        tvGo.setOnClickListener(null);
        tvGo.setClickable(false);
        // The strict comparisons send a time exactly at start or exactly at end to the running
        // branch.
        if (curTime < start) {
            tvGo.setText("即将开抢");
            tvGo.setSelected(false);
        } else if (curTime > end) {
            tvGo.setText("已结束");
            // Only the ended state is marked as selected, which lets the layout style that state
            // apart.
            tvGo.setSelected(true);
        } else {
            tvGo.setSelected(false);
            tvGo.setText("马上抢");
            // Only a running sale registers the child click, so the host's item-child-click
            // listener fires just for rows in this state.
            helper.addOnClickListener(R.id.tvGo);
        }
        // The sold count is quantity minus remaining stock. For example, a quantity of 100 with a
        // stock of 37 shows 63.
        helper.setText(R.id.tvQuantity, String.format("已抢%s", item.quantity - item.stock));
    }
}
