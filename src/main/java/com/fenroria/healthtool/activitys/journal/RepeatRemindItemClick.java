package com.fenroria.healthtool.activitys.journal;

import android.view.View;
import android.widget.AdapterView;

import com.fenroria.healthtool.bean.journal.WeeklyBean;

class RepeatRemindItemClick implements AdapterView.OnItemClickListener {
  final RepeatRemindActivity activity;

  RepeatRemindItemClick(RepeatRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    // Flips the selected flag of the tapped entry; position indexes weeklyBeans directly, so
    // adapter order must match the list.
    if (activity.weeklyBeans.get(position).isSelected())
      activity.weeklyBeans.get(position).setSelected(false);
    else
      activity.weeklyBeans.get(position).setSelected(true);

    // Pushes the whole list back so the adapter reflects the toggled state.
    activity.weeklyAdapter.setItems(activity.weeklyBeans);
  }
}
