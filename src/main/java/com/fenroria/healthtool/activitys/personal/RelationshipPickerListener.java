/*
 * Applies a choice from the relationship picker. The picked name is matched against the list
 * loaded by EditFamilyMemberCallback, the matching bean is selected and the name is shown.
 */
package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.bean.personal.RelationshipBean;

class RelationshipPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final EditMemberOfFamilyActivity activity;

    RelationshipPickerListener(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String relation = this.activity.relationshipNames.get(option1);
        // There is no break, so the last bean with that name wins. With no match, the previous
        // selection stays.
        for (int i = 0; i < this.activity.relationships.size(); i++) {
            if (relation.equals(this.activity.relationships.get(i).getName())) {
                this.activity.selectedRelationship = this.activity.relationships.get(i);
            }
        }
        this.activity.tv_relationship.setText(relation);
    }
}
