/*
 * Shows the details of a tapped abnormal-factor entry in a popup held by the activity; the item at
 * the tapped position supplies the name, survey, cause and suggestion text.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;
import com.fenroria.healthtool.views.HealthContentPopup;

class AbnormalFactorItemClickListener implements BaseQuickAdapter.OnItemClickListener<AbnormalFactorListBean> {
    final AbnormalFactorActivity owner;

    AbnormalFactorItemClickListener(AbnormalFactorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<AbnormalFactorListBean, ? extends BaseViewHolder> adapter, View view, int pos) {
        // The popup is built once, with the view of the first tap, and then reused, so later taps
        // only replace its text.
        if (owner.popup == null) {
            owner.popup = new HealthContentPopup(owner.context, view);
        }
        // pos must index owner.items.
        owner.popup.setData(owner.items.get(pos).getName(), owner.items.get(pos).getSurvey(), owner.items.get(pos).getCause(), owner.items.get(pos).getSuggestion());
        owner.popup.show();
    }
}
