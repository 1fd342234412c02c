/*
 * Finishes the drink-water activity with a close animation.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;

import com.fenroria.healthtool.R;

class DrinkWaterFinishTask implements Runnable {
  final DrinkWaterActivity activity;

  DrinkWaterFinishTask(DrinkWaterActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {

    // The result is set only when dismissing is true. setResult runs before finish so that the
    // caller receives code 2000.
    if (activity.dismissing) {

      Intent intent = new Intent(activity, JournalActivity.class);
      activity.setResult(2000, intent);
    }

    activity.finish();
    activity.overridePendingTransition(0, R.anim.anim_activity_close);
  }
}
