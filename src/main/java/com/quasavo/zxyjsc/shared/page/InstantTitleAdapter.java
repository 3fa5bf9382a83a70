/*
 * Adapter for a tab strip of flash-sale sessions. Each cell shows a session's title and status
 * text, and the cell whose position equals mSelect gets the selected background and white text.
 * The selection lives only in mSelect, and setSelect redraws every cell so the old tab loses its
 * highlight and the new one gains it.
 */
package com.quasavo.zxyjsc.shared.page;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.bean.InstantData;

public class InstantTitleAdapter extends BaseQuickAdapter<InstantData.SecondKill, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted until setSelect is called.
     */
    private int mSelect = 0;

    public InstantTitleAdapter() {
        super(R.layout.item_instant_title);
    }

    public void setSelect(int select) {
        this.mSelect = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return mSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstantData.SecondKill item) {
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvStatus, item.statusStr);
        helper.setBackgroundColor(R.id.layoutItem, mContext.getResources().getColor(mSelect == helper.getPosition() ? R.color.instant_swiper_title_select_bg : R.color.instant_swiper_title_normal_bg));
        helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(mSelect == helper.getPosition() ? R.color.white : R.color.color_66));
        helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(mSelect == helper.getPosition() ? R.color.white : R.color.color_66));
    }
}
