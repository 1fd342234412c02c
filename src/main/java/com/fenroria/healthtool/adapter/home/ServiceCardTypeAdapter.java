/*
 * Lists service-card type names as plain strings in a ViewHolderAdapter, with one entry
 * highlighted. The base adapter inflates item_service_card_type, and createViewHolder wraps each
 * row in a holder bound by ButterKnife. bindViewHolder colours the selected index orange-red and
 * every other row dark grey before setting the row's text. setSelectedIndex moves the highlight
 * and redraws the list.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;

import java.util.List;

/**
 * 服务卡类型
 */

public class ServiceCardTypeAdapter extends ViewHolderAdapter {
    /**
     * Starts at 0, so the first type is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    /**
     * The index is not range-checked; a value outside the list simply leaves every row
     * unhighlighted.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
        notifyDataSetChanged();
    }

    public ServiceCardTypeAdapter(Context context, List types) {
        super(context, types);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ServiceCardTypeViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_card_type;
    }

    @Override
    public void bindViewHolder(int position, View view, ViewHolder viewHolder) {
        ServiceCardTypeViewHolder holder = (ServiceCardTypeViewHolder) viewHolder;
        if (items != null && items.size() > 0) {
            // Both branches set the colour, so a recycled row never keeps a stale highlight.
            if (this.selectedIndex == position) {
                holder.tv_type.setTextColor(Color.parseColor("#F3582F"));
            } else {
                holder.tv_type.setTextColor(Color.parseColor("#333333"));
            }
            // The list must hold Strings; any other element type fails on this cast.
            String type = (String) items.get(position);
            holder.tv_type.setText(type);
        }
    }

    class ServiceCardTypeViewHolder extends ViewHolder {
        @Bind(R.id.tv_type)
        TextView tv_type;

        /**
         * Binding happens in the constructor, so tv_type is filled before bindViewHolder first
         * reads it.
         */
        public ServiceCardTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
