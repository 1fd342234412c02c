/*
 * When run, makes ManualCollarActivity's et_id_card field focusable, including in touch mode, and
 * then requests focus for it.
 */
package com.fenroria.healthtool.activitys.home;

class FocusEditTextRunnable implements Runnable {
    final ManualCollarActivity activity;

    FocusEditTextRunnable(ManualCollarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Focusability is set first because requestFocus has no effect on a view that cannot take
        // focus.
        activity.et_id_card.setFocusable(true);
        activity.et_id_card.setFocusableInTouchMode(true);
        activity.et_id_card.requestFocus();
    }
}
