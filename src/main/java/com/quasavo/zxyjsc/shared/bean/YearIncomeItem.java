/*
 * Flattens the history into one list for a multi-type adapter, giving each year title and each
 * month its own item, told apart by getItemType.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a year/month history list: type 1 a year title, type 2 a month.
 */
public class YearIncomeItem implements MultiItemEntity {
    public int mItemType;
    public String title;
    public YearIncomeModel.YearProfitEntity.MonthProfitEntity mItem;
    /**
     * Starts true for both kinds of row; a year row's mItem and a month row's title stay null.
     */
    public boolean isShowLine = true;

    public YearIncomeItem(String year) {
        mItemType = 1;
        title = year;
    }

    public YearIncomeItem(YearIncomeModel.YearProfitEntity.MonthProfitEntity item) {
        mItemType = 2;
        mItem = item;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
