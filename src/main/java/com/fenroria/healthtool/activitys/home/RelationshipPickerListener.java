/*
 * Applies a picker choice in AddMemberOfFamilyActivity: the chosen name is looked up in the
 * relationships list and shown in et_relationship.
 */
package com.fenroria.healthtool.activitys.home;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.bean.personal.RelationshipBean;

final class RelationshipPickerListener implements OptionsPickerView.OnOptionsSelectListener {

    final AddMemberOfFamilyActivity activity;

    RelationshipPickerListener(AddMemberOfFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        String relationName = activity.relationNames.get(options1);
        // The match is by name, so with duplicate names the last match wins. With no match,
        // selectedRelationship keeps its previous value while the text still changes.
        for (int i = 0; i < activity.relationships.size(); i++) {
            if (relationName.equals(activity.relationships.get(i).getName())) {
                activity.selectedRelationship = activity.relationships.get(i);
            }
        }
        activity.et_relationship.setText(relationName);
    }
}
