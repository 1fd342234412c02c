/*
 * Binds abnormal-index beans into list rows through the quick adapter's convert callback. Each row
 * shows a shortened name, the date part of a timestamp, the measured value, its explanation and a
 * reference line, with empty text standing in for any null field.
 */
package com.fenroria.healthtool.adapter.home;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;

import java.util.List;

/**
 * 服务卡异常指标
 */
public class AbnormalIndexAdapter extends BaseQuickAdapter<AbnomalyIndexListBean, BaseViewHolder> {
    public AbnormalIndexAdapter(int layoutResId, List<AbnomalyIndexListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnomalyIndexListBean item) {
        // This styled count text is written first and stays only when the bean has no consult
        // limits; a non-null value replaces it below.
        helper.setText(R.id.tv_reference_resources, Html.fromHtml("<font  color=#999999>" + 2 + "</font>" + " " + "<font  color=#959595 >种</font>"));
        if (item.getName() != null) {
            // A name of 8 or more characters keeps its first 8 and gains "...". For example, a
            // 10-character name shows 8 characters plus the ellipsis, and a name of exactly 8
            // shows in full plus the ellipsis.
            if (item.getName().length() > 7) {
                helper.setText(R.id.tv_title, item.getName().substring(0, 8) + "...");
            } else {
                helper.setText(R.id.tv_title, item.getName());
            }
        } else {
            helper.setText(R.id.tv_title, "");
        }
        // Only the text before the first space is kept, so "A B" shows "A"; a value with no space
        // shows whole.
        helper.setText(R.id.tv_content, item.getDate() != null ? item.getDate().split(" ")[0] : "");
        helper.setText(R.id.tv_number, item.getNumberValue() != null ? item.getNumberValue() : "");
        helper.setText(R.id.tv_index, item.getResultExplain() != null ? item.getResultExplain() : "");
        if (item.getConsultLimits() != null) helper.setText(R.id.tv_reference_resources, "参考值: " + item.getConsultLimits());
    }
}
