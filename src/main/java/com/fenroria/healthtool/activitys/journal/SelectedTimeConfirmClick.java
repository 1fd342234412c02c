/*
 * Returns the activity's date string under key "time" with result code 1000, then closes the
 * activity.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.view.View;

class SelectedTimeConfirmClick implements View.OnClickListener {
  final SelectedTimeActivity activity;

  SelectedTimeConfirmClick(SelectedTimeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(activity.context, JournalActivity.class);
    // date is the value that SelectedTimeDateChange last stored.
    intent.putExtra("time", activity.date);
    activity.setResult(1000, intent);
    activity.finish();
  }
}
