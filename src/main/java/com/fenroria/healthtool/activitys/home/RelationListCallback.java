/*
 * Receives a relationship list for ManualCollarActivity, reverses its order in place, and passes
 * it to that activity's picker. Before that, it clears the static defaultEnabled flag.
 */
package com.fenroria.healthtool.activitys.home;

import java.util.ArrayList;
import java.util.Collections;

import com.fenroria.healthtool.bean.home.RelationshipBean;
import com.fenroria.healthtool.network.HealthRepository;

class RelationListCallback implements HealthRepository.Callback{
    final ManualCollarActivity activity;

    RelationListCallback(ManualCollarActivity manualCollarActivity) {
        this.activity = manualCollarActivity;
    }

    @Override
    public void onSuccess(Object object) {
        // A null result is ignored, as is any error, so the picker does not open and
        // defaultEnabled keeps its value.
        if(object!=null){
            ManualCollarActivity.defaultEnabled=false;
            ArrayList<RelationshipBean> relations= (ArrayList<RelationshipBean>)object;
            // The reversal changes the list object itself, so the picker receives the reversed
            // order.
            Collections.reverse(relations);
            activity.showRelationPicker(relations);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }
}
