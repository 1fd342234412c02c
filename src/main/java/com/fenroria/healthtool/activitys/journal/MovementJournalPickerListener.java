/*
 * Picker callback that shows a toast with the chosen first-column entry, taken from the list given
 * at construction.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class MovementJournalPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final MovementJournalActivity activity;
    final ArrayList list;

    MovementJournalPickerListener(MovementJournalActivity movementJournalActivity, ArrayList arrayList) {
        this.activity = movementJournalActivity;
        this.list = arrayList;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // Only option1 is used, as an index into list, and option2 and option3 are ignored. The
        // element must be a String or the cast throws.
        String selected = (String) list.get(option1);
        ToastUtil.showToast(activity.context, selected);
    }
}
