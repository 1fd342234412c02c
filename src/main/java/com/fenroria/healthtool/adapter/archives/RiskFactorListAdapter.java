/*
 * Fills item_ailment rows from a list that may hold RiskFactorBean or AilmentBean items, showing
 * each item's name and a check mark when the item is selected. Row clicks go to operateListener
 * through RiskFactorClickListener.
 */
package com.fenroria.healthtool.adapter.archives;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.dao.AilmentBean;
import com.fenroria.healthtool.dao.RiskFactorBean;

import java.util.List;

public class RiskFactorListAdapter extends ViewHolderAdapter {
    public RiskFactorListAdapter(Context context, List list) {
        super(context, list);
    }


    @Override
    public ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ailment;
    }

    @Override
    public void bindViewHolder(final int position, View convertView, com.fenroria.healthtool.base.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String content = null;
        boolean isSelected=false;
        // Any element that is not a RiskFactorBean is cast to AilmentBean, so the list must hold
        // only these two types. The two beans expose selection as isSelected and getIsSelected
        // respectively.
        if(items.get(position) instanceof RiskFactorBean){
            RiskFactorBean bean = (RiskFactorBean) items.get(position);
            content = bean.getName();
            isSelected=bean.isSelected();
        }else{
            AilmentBean bean = (AilmentBean) items.get(position);
            content = bean.getName();
            isSelected=bean.getIsSelected();
        }
        //已选中疾病的ui
        if (isSelected) {
            viewHolder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_selected.setVisibility(View.GONE);
        }
        //疾病名称的ui
        if (content != null) {
            viewHolder.tv_content.setText(content);
        }
        // The listener is rebuilt on every bind, so a click reports the row's current position.
        viewHolder.ll_item.setOnClickListener(new RiskFactorClickListener(this, position));
    }

    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {
        @Bind(R.id.iv_selected)
        ImageView iv_selected;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
