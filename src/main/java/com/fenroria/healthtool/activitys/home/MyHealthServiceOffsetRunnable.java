/*
 * Posted task that makes the swipe-refresh spinner scale in from offset 0 and end 30 px below
 * owner.titleHeight.
 */
package com.fenroria.healthtool.activitys.home;

class MyHealthServiceOffsetRunnable implements Runnable {
    final MyHealthServiceActivity owner;

    MyHealthServiceOffsetRunnable(MyHealthServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sw_refresh.setProgressViewOffset(true, 0, owner.titleHeight + 30);
    }
}
