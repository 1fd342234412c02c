/*
 * Turns the back key into a two-press exit. The first press shows a toast and arms a 2-second
 * window; a second press inside that window finishes the activity and exits the process. When the
 * window ends, ResetExitRunnable, posted on the main-looper handler, clears exitPending and hides
 * the toast.
 */
package com.fenroria.healthtool.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class DoubleBackExit {

    private Activity activity;
    private Handler handler;
    /**
     * Package-visible, like exitToast, so that ResetExitRunnable can reset them.
     */
    boolean exitPending;
    Toast exitToast;
    private Runnable resetTask = new ResetExitRunnable(this);


    public DoubleBackExit(Activity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void onBackPressed() {
        if (this.exitPending) {
            // Drops the pending reset so that it cannot fire once the exit has started.
            this.handler.removeCallbacks(this.resetTask);
            if (this.exitToast != null) {
                this.exitToast.cancel();
            }

            this.activity.finish();
            System.exit(0);
        } else {
            this.exitPending = true;
            if (this.exitToast == null) {
                // Created once and reused on later first presses.
                this.exitToast = Toast.makeText(this.activity, "再按一次返回键退出", Toast.LENGTH_SHORT);
            }

            this.exitToast.show();
            this.handler.postDelayed(this.resetTask, 2000L);
        }

    }

}
