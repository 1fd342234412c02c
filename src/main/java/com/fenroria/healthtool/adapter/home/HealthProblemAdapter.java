/*
 * Binds health-problem beans into list rows through the quick adapter's convert callback. Each row
 * shows a coloured count with its unit, the title, the content and an icon taken from a drawable
 * resource id.
 */
package com.fenroria.healthtool.adapter.home;

import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.HealthProblemListBean;

import java.util.List;

public class HealthProblemAdapter extends BaseQuickAdapter<HealthProblemListBean, BaseViewHolder> {
    public HealthProblemAdapter(int layoutResId, List<HealthProblemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthProblemListBean item) {
        // Html.fromHtml renders the count in orange-red followed by a grey unit, for example "3 种"
        // with the 3 in colour.
        helper.setText(R.id.tv_number, Html.fromHtml("<font  color=#F3582F>" + item.getNumber() + "</font>" + " " + "<font  color=#959595 >种</font>"));
        // Title and content are written only when non-null, so a null leaves the view's current
        // text.
        if (item.getTitle() != null) helper.setText(R.id.tv_title, item.getTitle());
        if (item.getContent() != null) helper.setText(R.id.tv_content, item.getContent());
        // The icon is an int resource id and is set on every bind, so the bean must carry a valid
        // drawable id.
        helper.setImageResource(R.id.iv_photo, item.getIcon());
    }

    /**
     * The row's views, as its view binder fills them.
     */
    static class HealthProblemViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
    }
}
