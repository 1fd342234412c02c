/*
 * Keeps a process-wide list of activities so that finishAll can close every tracked one in a
 * single pass. Callers push an activity and remove it again. The singleton instance and the static
 * list are separate: the list is created on the first push. isEmpty and finishAll treat a missing
 * list as empty, and MainActivity instances are never finished by this class.
 */
package com.fenroria.healthtool.utils;

import android.app.Activity;

import com.fenroria.healthtool.activitys.home.MainActivity;

import java.util.Stack;

public class ActivityStack {

    /**
     * Created lazily by push; it stays null until the first activity is added.
     */
    private static Stack<Activity> activities;
    private static ActivityStack instance = null;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }


    public void remove(Activity activity) {
        if (activity != null && activities.contains(activity))
            activities.remove(activity);
    }


    /**
     * Finishes each tracked activity that is non-null, not already finishing and not a
     * MainActivity, then clears the whole list. A MainActivity therefore stays open but is no
     * longer tracked.
     */
    public void finishAll() {
        if (isEmpty()) return;

        // The size is read once; no element is removed inside the loop, so each index stays valid.
        int total = activities.size();
        for (int x = 0; x < total; x++) {
            if (activities.get(x) != null && !activities.get(x).isFinishing() && !isMainActivity(activities.get(x))) {
                activities.get(x).finish();
            }
        }
        activities.clear();
    }

    private boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    public boolean isEmpty() {
        return activities == null || activities.isEmpty();
    }
}
