/*
 * Scrolls cityListView to the section for the letter it receives, using the adapter's section
 * lookup.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.listener.StringResultListener;

class CityIndexListener implements StringResultListener {
    final SelectedCityActivity activity;

    CityIndexListener(SelectedCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(int value, String letter) {
        // Only the first char of letter is used, so letter must be non-empty.
        int pos = activity.adapter.getPositionForSection(letter.charAt(0));
        // On -1 the list is left where it is.
        if (pos != -1) {
            activity.cityListView.setSelection(pos);
        }

    }
}
