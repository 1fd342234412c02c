/*
 * Posted task that smoothly scrolls MyHealthServiceActivity's list back to its first position.
 */
package com.fenroria.healthtool.activitys.home;

class MyHealthServiceScrollRunnable implements Runnable {
    final MyHealthServiceActivity owner;

    MyHealthServiceScrollRunnable(MyHealthServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rv_refresh.smoothScrollToPosition(0);
    }
}
