/*
 * Binds abnormal-situation beans into list rows through the quick adapter's convert callback. Each
 * row shows the name, a cured or not-cured badge chosen from the well flag, and the diagnosis
 * date.
 */
package com.fenroria.healthtool.adapter.home;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;

import java.util.List;

/**
 * 服务卡异常情况
 */
public class AbnormalSituationAdapter extends BaseQuickAdapter<AbnormalSituationListBean, BaseViewHolder> {
    public AbnormalSituationAdapter(int layoutResId, List<AbnormalSituationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalSituationListBean item) {
        if (item.getName() != null)helper.setText(R.id.tv_title, item.getName());
        // The well flag must be non-null. Only "1" counts as cured, and any other value takes the
        // not-cured branch.
        if (item.getWell().equals("1")) {
            helper.setText(R.id.tv_anomaly_situation, "已治愈");
            // Both branches set text, text colour and background, so a recycled row never keeps
            // the other state's badge styling.
            helper.setTextColor(R.id.tv_anomaly_situation, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.tv_anomaly_situation, R.drawable.btn_get_code);
        } else {
            helper.setText(R.id.tv_anomaly_situation, "未治愈");
            helper.setTextColor(R.id.tv_anomaly_situation, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.tv_anomaly_situation, R.drawable.tv_abnormal_situation);
        }
        // The date is joined without a null check, so a null date shows as the literal text "null"
        // after the label.
        helper.setText(R.id.tv_content, "确诊日期: " + item.getDiagnosisDate());
    }

    /**
     * The row's views, as its view binder fills them.
     */
    static class AbnormalSituationViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_anomaly_situation)
        TextView tv_anomaly_situation;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
    }
}
