/*
 * Binds unclaimed records into list rows and switches each row between a claim button and a
 * multi-select checkbox. setSelectMode changes the shared mode flag and rebinds every row.
 * bindViewHolder reads that flag together with each record's own selected state. Taps on claim, on
 * transfer and on the checkbox are wrapped in listeners that call this adapter's operateListener
 * with the row position.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.UnclaimedBean;

import java.util.List;

/**
 * 体检未领取
 */
public class UnclaimedAdapter extends ViewHolderAdapter {

    //是否进入多选状态  默认false
    private boolean selectMode = false;

    public UnclaimedAdapter(Context context, List items) {
        super(context, items);
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    /**
     * Rebinding all rows is what makes the change visible, because the mode is applied only inside
     * bindViewHolder.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public com.fenroria.healthtool.base.ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_unclaimed;
    }

    @Override
    public void bindViewHolder(int position, View convertView, com.fenroria.healthtool.base.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Rows are filled from items by position, and each item must be an UnclaimedBean or the
        // cast throws.
        UnclaimedBean bean = (UnclaimedBean) items.get(position);
        // Each field is written when present; a missing value clears the text the reused view
        // already showed.
        if (!TextUtils.isEmpty(bean.getCallName())) {
            viewHolder.tv_name.setText(bean.getCallName());
        } else {
            viewHolder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSexName())) {
            viewHolder.tv_sex.setText(bean.getSexName());
            // Only the exact text 女 gets the red background; any other non-empty value gets the
            // blue one.
            if (bean.getSexName().equals("女")) {
                viewHolder.tv_sex.setBackground(context.getResources().getDrawable(R.drawable.tv_female_red));
            } else {
                viewHolder.tv_sex.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
            }
        } else {
            viewHolder.tv_sex.setText("");
            // Clearing the background as well stops a reused row from keeping the previous
            // person's colour.
            viewHolder.tv_sex.setBackground(null);
        }
        // The date is checked only for null, so an empty date string shows as "()".
        if (bean.getPhExaminationDate() != null) {
            viewHolder.tv_time.setText("(" + bean.getPhExaminationDate() + ")");
        } else {
            viewHolder.tv_time.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSysCenterName())) {
            viewHolder.tv_address.setText(bean.getSysCenterName());
        } else {
            viewHolder.tv_address.setText("");
        }
        // In select mode the checkbox replaces the claim button and transfer is disabled; outside
        // it the reverse applies. Each bind sets both states, so reused rows follow the current
        // mode.
        if (getSelectMode()) {
            viewHolder.cb_collar.setVisibility(View.VISIBLE);
            viewHolder.tv_collar.setVisibility(View.GONE);
            viewHolder.tv_turn.setEnabled(false);
        } else {
            viewHolder.cb_collar.setVisibility(View.GONE);
            viewHolder.tv_collar.setVisibility(View.VISIBLE);
            viewHolder.tv_turn.setEnabled(true);
        }

        // The checked state comes from the bean rather than the view, so selections survive
        // scrolling and mode switches.
        if (bean.isSelected()) {
            viewHolder.cb_collar.setChecked(true);
        } else {
            viewHolder.cb_collar.setChecked(false);
        }
        // New listeners are created on every bind so each one captures this row's current
        // position, not the position the reused view had before.
        viewHolder.tv_collar.setOnClickListener(new CollarClickListener(this, position));
        viewHolder.tv_turn.setOnClickListener(new TurnClickListener(this, position));
        // setChecked above runs before this listener is replaced, so any change it triggers
        // reaches the previous bind's listener, which ignores it.
        viewHolder.cb_collar.setOnCheckedChangeListener(new CollarCheckListener(this));
        viewHolder.cb_collar.setOnClickListener(new SelectClickListener(this, viewHolder, position));
    }

}
