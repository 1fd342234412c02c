/*
 * Shows plan type titles with one entry highlighted, chosen by selectedPosition. Setting a new
 * position rebinds all rows, so both the old and the new selection are restyled. Each bind chooses
 * colour, background and left icon by whether the row's position matches.
 */
package com.fenroria.healthtool.adapter.journal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.PlanTypeTitleBean;

import java.util.List;

public class PlanTypeTitleAdapter extends BaseQuickAdapter<PlanTypeTitleBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until another position is set; a value outside
     * the list highlights no row.
     */
    private int selectedPosition = 0;

    public PlanTypeTitleAdapter(int layoutResId, List<PlanTypeTitleBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanTypeTitleBean item) {
        // The check uses the holder's adapter position, so the highlight follows a place in the
        // list, not a particular item.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#4eb8f6"));
            helper.setBackgroundRes(R.id.ll_item, R.color.layout_white);
            applyIcon(item.getSelectedImage(), (TextView) helper.getView(R.id.tv_title));
        } else {
            helper.setBackgroundRes(R.id.ll_item, R.color.white);
            helper.setTextColor(R.id.tv_title, Color.parseColor("#666666"));
            applyIcon(item.getUnSelectedImage(), (TextView) helper.getView(R.id.tv_title));
        }
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
    }

    /**
     * setCompoundDrawables draws only a drawable whose bounds are set, so the bounds are sized to
     * the drawable's minimum width and height before it is placed on the left.
     */
    public void applyIcon(int iconId, TextView textView) {
        Drawable icon = mContext.getResources().getDrawable(iconId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        textView.setCompoundDrawables(icon, null, null, null);
    }

}
