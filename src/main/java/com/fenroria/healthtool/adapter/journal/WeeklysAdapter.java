/*
 * Binds WeeklyBean entries into rows built from item_weekly, with a title that is styled blue when
 * the bean is selected and grey otherwise. The base adapter supplies the items list and context
 * used here.
 */
package com.fenroria.healthtool.adapter.journal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.journal.WeeklyBean;

import java.util.List;

public class WeeklysAdapter extends ViewHolderAdapter {

    public WeeklysAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public com.fenroria.healthtool.base.ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_weekly;
    }

    @Override
    public void bindViewHolder(int position, View convertView, com.fenroria.healthtool.base.ViewHolder holder) {
        // Items must be WeeklyBean instances or the cast throws.
        WeeklyBean weeklyBean = (WeeklyBean) items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_title.setText(weeklyBean.getTitle());
        // Both branches set text colour and background, so a reused row drops the previous item's
        // style.
        if (weeklyBean.isSelected()) {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_blue));
            viewHolder.tv_title.setBackgroundResource(R.drawable.tv_weekly_blue);
        } else {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_gray_999));
            viewHolder.tv_title.setBackgroundResource(R.drawable.tv_weekly_gray);
        }
    }

    /**
     * tv_title is filled by ButterKnife.bind through WeeklysAdapter$ViewHolder$$ViewBinder, which
     * sets the field directly, so the field cannot be private.
     */
    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {

        @Bind(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
