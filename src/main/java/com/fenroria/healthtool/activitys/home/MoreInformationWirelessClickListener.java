/*
 * Opens the platform's wireless settings screen from MoreInformationActivity on click, using the
 * ACTION_WIRELESS_SETTINGS intent.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class MoreInformationWirelessClickListener implements View.OnClickListener {
    final MoreInformationActivity owner;

    MoreInformationWirelessClickListener(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        owner.startActivity(wifiSettingsIntent);
    }
}
