package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;
import com.fenroria.healthtool.views.HealthContentPopup;

class AbnormalFactorItemClickListener implements a_2.a<AbnormalFactorListBean> {
    final AbnormalFactorActivity owner;

    AbnormalFactorItemClickListener(AbnormalFactorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2<AbnormalFactorListBean, ? extends g> adapter, View view, int pos) {
        // The popup is built with the first tapped view and then reused. Later taps only replace
        // its content.
        if (owner.popup == null) {
            owner.popup = new HealthContentPopup(owner.context, view);
        }
        // pos must index owner.factors.
        owner.popup.setData(owner.factors.get(pos).getName(), owner.factors.get(pos).getSurvey(), owner.factors.get(pos).getCause(), owner.factors.get(pos).getSuggestion());
        owner.popup.show();
    }
}
