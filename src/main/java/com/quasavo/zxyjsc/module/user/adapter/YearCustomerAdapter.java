/*
 * A multi-type list of title rows and month rows, each mapped to its own layout in the
 * constructor. Which layout a row gets depends on the YearIncomeItem's item type. Title rows show
 * the item's title, and month rows show mItem.month with a divider line that each item turns on or
 * off.
 */
package com.quasavo.zxyjsc.module.user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.YearIncomeItem;

import java.util.List;

public class YearCustomerAdapter extends BaseMultiItemQuickAdapter<YearIncomeItem, BaseViewHolder> {
    public static final int ACHIVEMENT = 1;
    private int mType;

    public YearCustomerAdapter(List<YearIncomeItem> data) {
        super(data);
        addItemType(ACHIVEMENT, R.layout.item_year_income_title);
        // Type 2 has no named constant, so the case in convert must use the same literal.
        addItemType(2, R.layout.item_year_customer_item);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YearIncomeItem yearIncomeItem) {
        switch (helper.getItemViewType()) {
            case ACHIVEMENT: {
                helper.setText(R.id.tvTitle, yearIncomeItem.title);
                break;
            }
            case 2: {
                helper.setText(R.id.tvTitle, yearIncomeItem.mItem.month);
                helper.setVisible(R.id.viewLine, yearIncomeItem.isShowLine);
                break;
            }
        }
    }
}
