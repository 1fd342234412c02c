package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;
import com.fenroria.healthtool.views.HealthContentPopup;

/**
 * Shows the tapped item's name, survey, cause and suggestion in one popup, anchored to the first
 * tapped view and reused after.
 */
class AbnormalItemClickListener implements a_2.a<AbnormalSituationListBean> {
    final AbnormalSituationActivity activity;

    AbnormalItemClickListener(AbnormalSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<AbnormalSituationListBean, ? extends g> adapter, View view, int position) {
        if (activity.contentPopup == null)
            activity.contentPopup = new HealthContentPopup(activity.context, view);
        // position indexes activity.items, so it must follow the adapter's row order.
        activity.contentPopup.setData(activity.items.get(position).getName(),
                activity.items.get(position).getSurvey(), activity.items.get(position).getCause(),
                activity.items.get(position).getSuggestion());
        activity.contentPopup.show();
    }
}
