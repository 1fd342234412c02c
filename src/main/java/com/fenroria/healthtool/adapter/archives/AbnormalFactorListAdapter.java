/*
 * Fills item_risk_factor rows from AbnormalFactorListBean items, showing each factor's name and
 * whether its risk can be changed. Row clicks go to the adapter's operateListener through
 * AbnormalFactorClickListener.
 */
package com.fenroria.healthtool.adapter.archives;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;

import java.util.List;

public class AbnormalFactorListAdapter extends ViewHolderAdapter {
    List<AbnormalFactorListBean> factors;

    public AbnormalFactorListAdapter(Context context, List items) {
        super(context, items);
        // The raw list is taken as AbnormalFactorListBean items, so every element must be of that
        // type when bindViewHolder reads it.
        factors = items;
    }

    @Override
    public ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_risk_factor;
    }

    @Override
    public void bindViewHolder(final int position, View convertView, com.fenroria.healthtool.base.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new listener is set on each bind because recycled rows change position; each listener
        // keeps the position it was built with.
        viewHolder.llItem.setOnClickListener(new AbnormalFactorClickListener(this, position));
        if (factors.get(position).getName() != null) {
            viewHolder.tvTitle.setText(factors.get(position).getName());
        }
        // A typeCode of 1 reads as a changeable risk, 2 as unchangeable, and any other code as
        // unknown. Because equals is called on the code, it must not be null.
        if (factors.get(position).getTypeCode().equals("1")) {
            viewHolder.tvContent.setText("风险情况: 可改变");
        } else if(factors.get(position).getTypeCode().equals("2")){
            viewHolder.tvContent.setText("风险情况: 不可改变");
        }else {
            viewHolder.tvContent.setText("风险情况: 未知");
        }
    }


    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
          ButterKnife.bind(this, view);
        }
    }
}
