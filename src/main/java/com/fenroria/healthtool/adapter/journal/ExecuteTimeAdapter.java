/*
 * Shows execution times as rows styled as inactive or active, depending on whether a time is set.
 * A null or empty time shows -- in grey with a grey clock and grey background. Any other time is
 * shown as given, in blue with the blue clock and blue background.
 */
package com.fenroria.healthtool.adapter.journal;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;

import java.util.List;

public class ExecuteTimeAdapter extends BaseQuickAdapter<ExecuteTimeBean, BaseViewHolder> {

    public ExecuteTimeAdapter(int layoutResId, List<ExecuteTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExecuteTimeBean item) {
        // Both branches set all four of text, colour, icon and background, so a reused row never
        // mixes styles from its previous item.
        if (TextUtils.isEmpty(item.getTime())) {
            helper.setText(R.id.tv_time, "--");
            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            helper.setImageResource(R.id.iv_clock, R.drawable.icon_clock_gray);
            helper.setBackgroundRes(R.id.ll_item, R.drawable.ll_execute_time_gray);
        } else {
            helper.setText(R.id.tv_time, item.getTime());
            helper.setTextColor(R.id.tv_time, Color.parseColor("#4eb8f6"));
            helper.setImageResource(R.id.iv_clock, R.drawable.icon_clock_blue);
            helper.setBackgroundRes(R.id.ll_item, R.drawable.ll_execute_time_blue);
        }
    }

}
