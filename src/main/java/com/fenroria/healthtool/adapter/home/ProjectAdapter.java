/*
 * Fills a grid of report departments through ViewHolderAdapter: getLayoutId names the cell layout,
 * createViewHolder wraps a cell view and looks up its tv_title once, and bindViewHolder writes the
 * item's getDeptMessyName at that position into it.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosListBean;

import java.util.List;

/**
 * Grid cells of a report's departments, each showing the department name.
 */
public class ProjectAdapter extends ViewHolderAdapter<PhyDeptSumDtosListBean> {

    public ProjectAdapter(Context context, List<PhyDeptSumDtosListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_project;
    }

    @Override
    public ViewHolder createViewHolder(View convertView) {
        return new ProjectViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(int position, View convertView, ViewHolder holder) {
        ((ProjectViewHolder) holder).tv_title.setText(items.get(position).getDeptMessyName());
    }

    static class ProjectViewHolder extends ViewHolder {
        /**
         * The only view a cell fills; it is found once, in the constructor.
         */
        final TextView tv_title;

        ProjectViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
