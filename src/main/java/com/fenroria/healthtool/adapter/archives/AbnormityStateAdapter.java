/*
 * Fills item_abnormity_state rows from AbnormalSituationListBean items, showing each condition's
 * name, whether it is cured, and its diagnosis date. Row clicks go to the adapter's
 * operateListener through AbnormityStateClickListener, together with the row position.
 */
package com.fenroria.healthtool.adapter.archives;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;

import java.util.ArrayList;
import java.util.List;

public class AbnormityStateAdapter extends ViewHolderAdapter {
    private ArrayList<AbnormalSituationListBean> situations;

    public AbnormityStateAdapter(Context context, List list) {
        super(context, list);
        // The list is cast to ArrayList, so callers must pass an ArrayList or construction fails
        // with a ClassCastException.
        situations = (ArrayList<AbnormalSituationListBean>) list;
    }

    @Override
    public ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_abnormity_state;
    }

    @Override
    public void bindViewHolder(final int position, View convertView, com.fenroria.healthtool.base.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rebinding replaces the listener, so a recycled row reports its current position.
        viewHolder.llItem.setOnClickListener(new AbnormityStateClickListener(this, position));
        if (situations.get(position).getName() != null) {
            viewHolder.tvTitle.setText(situations.get(position).getName());
        }
        // A well value of 1 shows "cured" in white text on the btn_get_code background; any other
        // value shows "not cured" in grey on tv_abnormal_situation. Each branch sets text, colour
        // and background, so a recycled row keeps none of the other state's styling. getWell must
        // be non-null, since equals is called on it.
        if (situations.get(position).getWell().equals("1")) {
            viewHolder.tvAnomalySituation.setText("已治愈");
            viewHolder.tvAnomalySituation.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tvAnomalySituation.setBackgroundResource(R.drawable.btn_get_code);
        } else {
            viewHolder.tvAnomalySituation.setText("未治愈");
            viewHolder.tvAnomalySituation.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvAnomalySituation.setBackgroundResource(R.drawable.tv_abnormal_situation);
        }
        // Shows the diagnosis-date prefix followed by the bean's diagnosis date.
        viewHolder.tvContent.setText("确诊日期: " + situations.get(position).getDiagnosisDate());
    }


    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_anomaly_situation)
        TextView tvAnomalySituation;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
