/*
 * Opens IndexAnalysisActivity when a row in AbnomalyIndexActivity's list is tapped, passing that
 * row's check number and report id.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;

class AbnomalyIndexItemClickListener implements BaseQuickAdapter.OnItemClickListener<AbnomalyIndexListBean> {
    final AbnomalyIndexActivity activity;

    AbnomalyIndexItemClickListener(AbnomalyIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<AbnomalyIndexListBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intentMapList = new Intent(activity.context, IndexAnalysisActivity.class);
        // position indexes activity.items directly, so the adapter and activity.items must hold
        // the same rows in the same order. The values are put under the keys checkNo and reportId.
        intentMapList.putExtra("checkNo", activity.items.get(position).getCheckNo());
        intentMapList.putExtra("reportId", activity.items.get(position).getReportId());
        activity.startActivity(intentMapList);
    }
}
