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
        this.activity.relationshipList = (ArrayList<RelationshipBean>) data;
        EditMemberOfFamilyActivity.initRelationshipOptions(this.activity, this.activity.relationshipList);
    }

    @Override
    public void onError(int code, String rawData) {}
}
