package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;

class AbnomalyIndexItemClickListener implements a_2.a<AbnomalyIndexListBean> {
    final AbnomalyIndexActivity activity;

    AbnomalyIndexItemClickListener(AbnomalyIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<AbnomalyIndexListBean, ? extends g> adapter, View view, int position) {
        // position indexes activity.items directly, and checkNo and reportId are taken from that
        // item.
        Intent intentMapList = new Intent(activity.context, IndexAnalysisActivity.class);
        intentMapList.putExtra("checkNo", activity.items.get(position).getCheckNo());
        intentMapList.putExtra("reportId", activity.items.get(position).getReportId());
        activity.startActivity(intentMapList);
    }
}
