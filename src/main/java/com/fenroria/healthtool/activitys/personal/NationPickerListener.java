/*
 * Applies a choice from the nation picker. The picked name is matched back to its bean, which
 * becomes the selected nation, and the name is shown in the nation field.
 */
package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.bean.personal.NationInfoBean;

class NationPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final EditMemberOfFamilyActivity activity;

    NationPickerListener(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String nation = this.activity.nationNames.get(option1);
        // The loop does not stop at a match, so the last bean with that name wins. With no match,
        // selectedNation keeps its old value.
        for (int i = 0; i < this.activity.nations.size(); i++) {
            if (nation.equals(this.activity.nations.get(i).getName())) {
                this.activity.selectedNation = this.activity.nations.get(i);
            }
        }
        this.activity.tv_nation.setText(nation);
    }
}
