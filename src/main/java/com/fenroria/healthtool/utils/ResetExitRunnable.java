/*
 * Posted by DoubleBackExit two seconds after the first back press. It ends the exit window by
 * clearing exitPending and cancelling the toast if one exists.
 */
package com.fenroria.healthtool.utils;

class ResetExitRunnable implements Runnable {
    final DoubleBackExit owner;

    ResetExitRunnable(DoubleBackExit owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.exitPending = false;
        if (this.owner.exitToast != null) {
            this.owner.exitToast.cancel();
        }

    }
}
