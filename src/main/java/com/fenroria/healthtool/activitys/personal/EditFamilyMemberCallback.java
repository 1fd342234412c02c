/*
 * Handles the relationship list request for the family-member editor. On success it stores the
 * list on the activity and opens the relationship dialog. Errors are ignored, so neither a dialog
 * nor a message appears.
 */
package com.fenroria.healthtool.activitys.personal;

import java.util.ArrayList;

import com.fenroria.healthtool.bean.personal.RelationshipBean;
import com.fenroria.healthtool.network.HealthRepository;

class EditFamilyMemberCallback implements HealthRepository.Callback {
    final EditMemberOfFamilyActivity activity;

    EditFamilyMemberCallback(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.relationships = (ArrayList<RelationshipBean>) data;
        this.activity.showRelationshipDialog(this.activity.relationships);
    }

    @Override
    public void onError(int code, String rawData) {}
}
