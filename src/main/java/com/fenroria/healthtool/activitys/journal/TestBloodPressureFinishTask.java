/*
 * Finishes the blood-pressure activity with a close animation.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;

import com.fenroria.healthtool.R;

class TestBloodPressureFinishTask implements Runnable {
  final TestBloodPressureActivity activity;

  TestBloodPressureFinishTask(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {

    // Result 3000 is set only when exiting is true. setResult runs before finish so that the
    // caller receives it.
    if (activity.exiting) {

      Intent intent = new Intent(activity, JournalActivity.class);
      activity.setResult(3000, intent);
    }

    activity.finish();
    activity.overridePendingTransition(0, R.anim.anim_activity_close);
  }
}
