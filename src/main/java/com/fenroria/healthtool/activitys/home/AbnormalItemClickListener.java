/*
 * Shows a popup with the name, survey, cause and suggestion of the tapped abnormal-situation item.
 * The activity's popup field is created on the first tap and reused afterwards, so later taps only
 * refill and reshow it.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;
import com.fenroria.healthtool.views.HealthContentPopup;

class AbnormalItemClickListener implements BaseQuickAdapter.OnItemClickListener<AbnormalSituationListBean> {
    final AbnormalSituationActivity activity;

    AbnormalItemClickListener(AbnormalSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<AbnormalSituationListBean, ? extends BaseViewHolder> adapter, View view, int position) {
        // The popup is built with the view of the first tapped row, and later taps keep that
        // anchor.
        if (activity.popup == null)
            activity.popup = new HealthContentPopup(activity.context, view);
        // Data comes from activity.items at position, not from the adapter argument, so items must
        // follow the adapter's row order.
        activity.popup.setData(activity.items.get(position).getName(),
                activity.items.get(position).getSurvey(), activity.items.get(position).getCause(),
                activity.items.get(position).getSuggestion());
        activity.popup.show();
    }
}
