/*
 * Binds health-service cards through the quick adapter's convert callback. For each card it
 * attaches click listeners to the prompt area and the action button, and shows a prompt counting
 * unfinished assessment items. It then fills the name and product with its activation date, and
 * maps the numeric state code to a progress label plus a button caption and background.
 * applyButton applies each caption and background using the base adapter's context.
 */
package com.fenroria.healthtool.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.MyHealthServiceBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.NumberFormatter;

import java.util.List;

public class HealthServiceAdapter extends BaseQuickAdapter<MyHealthServiceBean, BaseViewHolder> {
    /**
     * Package-visible so code in this package can reach it; it stays null until
     * setChildClickListener is called.
     */
    OperateListener childClickListener;

    public void setChildClickListener(OperateListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public HealthServiceAdapter(int layoutResId, List<MyHealthServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHealthServiceBean item) {
        // New listeners are attached on every bind, each built from this adapter and the current
        // holder, so a recycled row drops the listeners from its previous item.
        helper.setOnClickListener(R.id.ll_prompt, new AssessmentClickListener(this, helper));
        helper.setOnClickListener(R.id.tv_look,new ServiceCardClickListener(this, helper));

        // The prompt shows only when the unfinished list has items. For example, 3 items gives
        // "您还有3心理量表未做评估"; a null or empty list hides the prompt.
        if (item.getUnfinishedItemList() != null && item.getUnfinishedItemList().size() > 0) {
            helper.setVisible(R.id.ll_prompt, true);
            helper.setText(R.id.tv_prompt, "您还有" + item.getUnfinishedItemList().size() + "心理量表未做评估");
        } else {
            helper.setVisible(R.id.ll_prompt, false);
        }

        if (item.getName() != null) helper.setText(R.id.tv_name, item.getName());
        if (item.getProductName() != null)
            helper.setText(R.id.tv_card, item.getProductName() + " (" + item.getActiveDate() + ")");

        // The state code goes through NumberFormatter.formatWhole and Integer.valueOf, so the
        // result must parse as an integer. States -2 and -1 lead to assessment, 0 to 2 mean the
        // plan is in progress, and 3 opens the report. Any other value changes neither the label
        // nor the button.
        switch (Integer.valueOf(NumberFormatter.formatWhole(item.getStateCode()))) {
            case -2:
                helper.setText(R.id.tv_progress, "待评估");
                applyButton((TextView) helper.getView(R.id.tv_look), "开始评估", R.drawable.btn_assessment);
                break;
            case -1:
                helper.setText(R.id.tv_progress, "评估中");
                applyButton((TextView) helper.getView(R.id.tv_look), "继续评估", R.drawable.btn_assessment);
                break;
            case 0:
            case 1:
            case 2:
                helper.setText(R.id.tv_progress, "方案制定中");
                applyButton((TextView) helper.getView(R.id.tv_look), "查看", R.drawable.tv_service_card_look);
                break;
            case 3:
                helper.setText(R.id.tv_progress, "查看");
                applyButton((TextView) helper.getView(R.id.tv_look), "查看报告", R.drawable.tv_service_card_look);
                break;
        }

        if (item.getSysCenterName() != null) helper.setText(R.id.tv_address, item.getSysCenterName());
    }

    /**
     * Sets the button's background drawable and caption together so the two always match the
     * chosen state.
     */
    private void applyButton(TextView text, String label, int backgroundRes) {
        text.setBackground(mContext.getResources().getDrawable(backgroundRes));
        text.setText(label);
    }
}
