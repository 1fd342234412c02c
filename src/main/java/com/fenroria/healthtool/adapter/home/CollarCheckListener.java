/*
 * Check-change listener for an unclaimed row's checkbox; it ignores every change, leaving
 * selection reports to SelectClickListener's click handling.
 */
package com.fenroria.healthtool.adapter.home;

import android.widget.CompoundButton;

class CollarCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UnclaimedAdapter adapter;

    CollarCheckListener(UnclaimedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

}
