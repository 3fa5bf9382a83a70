/*
 * Renders each Order as a card with the buyer's nickname, status, creation date, paid total and
 * freight, and nests a vertical RecyclerView listing that order's products. Each bind builds a new
 * layout manager and OrderItemAdapter for the nested list, so a recycled card always shows the
 * products of the order it is now bound to. The divider decoration is the only nested state that
 * carries over from one bind to the next.
 */
package com.quasavo.zxyjsc.module.user.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.module.order.adapter.OrderItemAdapter;
import com.quasavo.zxyjsc.shared.bean.Order;
import com.quasavo.zxyjsc.shared.decoration.ListDividerDecoration;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;
import com.quasavo.zxyjsc.shared.util.MoneyUtil;

public class MonthAchivementAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    public MonthAchivementAdapter() {
        super(R.layout.item_month_achivement);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order order) {
        helper.setText(R.id.itemStoreNameTv, String.format("下单人：%s", order.buyMemberNickName));
        helper.setText(R.id.itemStatusTv, order.orderMain.orderStatusStr);
        helper.setText(R.id.tvDate, order.orderMain.createDate);
        // The paid total goes through ConvertUtil.centToCurrencyOrder with the adapter context,
        // while the freight line below uses MoneyUtil.centToYuan¥StrOrder; both read their amounts
        // from orderMain.
        helper.setText(R.id.itemPayMoney, String.format("支付：%s", ConvertUtil.centToCurrencyOrder(mContext, order.orderMain.totalMoney)));
        helper.setText(R.id.tvPriceTag2, String.format("（含运费%s）", MoneyUtil.centToYuan¥StrOrder(order.orderMain.freight)));
        RecyclerView recyclerViewItem = helper.getView(R.id.itemRecyclerView);

        LinearLayoutManager linearLayoutManagerProduct = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the nested list take the height its rows need inside the outer list.
        linearLayoutManagerProduct.setAutoMeasureEnabled(true);
        // A recycled row keeps the divider it was given on its first bind.
        if (recyclerViewItem.getItemDecorationCount() == 0) {
            recyclerViewItem.addItemDecoration(new ListDividerDecoration(mContext));
        }
        recyclerViewItem.setLayoutManager(linearLayoutManagerProduct);

        OrderItemAdapter adapter = new OrderItemAdapter(mContext, order.products);
        adapter.setMemberId(order.orderMain.memberId);
        recyclerViewItem.setAdapter(adapter);

        recyclerViewItem.setHasFixedSize(true);
    }
}
