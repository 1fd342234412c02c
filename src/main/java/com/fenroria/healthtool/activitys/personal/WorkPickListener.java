/*
 * Picker callback for the profession list: only option1 is used. It names the chosen entry in
 * list, and the matching workList entry sets professionId and professionName before the label goes
 * into tv_work.
 */
package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.bean.personal.WorkBean;

import java.util.ArrayList;

class WorkPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final PersonalInfoActivity activity;
    final ArrayList list;

    WorkPickListener(PersonalInfoActivity activity, ArrayList list) {
        super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String selected = (String) list.get(option1);
        // Indexes workList up to list.size(), so workList must be at least that long; with
        // duplicate names the last match wins.
        for (int i = 0; i < list.size(); ++i) {
            if (selected.equals(activity.workList.get(i).getName())) {
                activity.professionId = activity.workList.get(i).getId();
                activity.professionName = activity.workList.get(i).getName();
            }
        }
        activity.tv_work.setText(selected);
    }
}
