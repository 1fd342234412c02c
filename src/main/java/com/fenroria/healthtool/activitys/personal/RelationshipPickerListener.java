package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.a_2;
import com.fenroria.healthtool.bean.personal.RelationshipBean;

class RelationshipPickerListener implements a_2.a {
    final EditMemberOfFamilyActivity activity;

    RelationshipPickerListener(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void a(int option1, int option2, int option3) {
        String relation = (String) this.activity.relationshipNames.get(option1);
        for (int i = 0; i < this.activity.relationshipList.size(); i++) {
            if (relation.equals(((RelationshipBean) this.activity.relationshipList.get(i)).getName())) {
                this.activity.selectedRelationship = (RelationshipBean) this.activity.relationshipList.get(i);
            }
        }
        this.activity.tv_relationship.setText(relation);
    }
}
