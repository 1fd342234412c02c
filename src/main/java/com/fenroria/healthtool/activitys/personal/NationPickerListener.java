package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.a_2;
import com.fenroria.healthtool.bean.personal.NationInfoBean;

class NationPickerListener implements a_2.a {
    final EditMemberOfFamilyActivity activity;

    NationPickerListener(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void a(int option1, int option2, int option3) {
        String nation = (String) this.activity.nationNames.get(option1);
        for (int i = 0; i < this.activity.nationList.size(); i++) {
            if (nation.equals(((NationInfoBean) this.activity.nationList.get(i)).getName())) {
                this.activity.selectedNation = (NationInfoBean) this.activity.nationList.get(i);
            }
        }
        this.activity.tv_nation.setText(nation);
    }
}
