/*
 * Broadcast receiver that lets other screens drive HomePageFragment through an intent's "type"
 * extra. Before dispatching, every broadcast stores the type in currentCity and replaces
 * selectedCity with the intent's "data" extra, whatever the type. Login types reload unclaimed
 * reports and config, message types refresh the badge, and logout clears the unclaimed list and
 * messages. Unknown types and a missing type do nothing beyond those two assignments.
 */
package com.fenroria.healthtool.fragments.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;

class HomePageReceiver extends BroadcastReceiver {

    final HomePageFragment homePageFragment;

    HomePageReceiver(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        homePageFragment.currentCity = intent.getStringExtra("type");
        homePageFragment.selectedCity = (CityBean) intent.getSerializableExtra("data");

        if (homePageFragment.currentCity != null) {
            switch (homePageFragment.currentCity) {
                case "city":
                    if (homePageFragment.selectedCity != null) {
                        // A selected city without a name leaves both the label and timerHandler
                        // untouched.
                        if (homePageFragment.selectedCity.getName() == null) {
                            break;
                        }
                        homePageFragment.tv_city.setText(homePageFragment.selectedCity.getName());
                    }
                    // Cancels any 2000 message CityLocateTask queued on timerHandler, since a city
                    // has now been chosen.
                    if (homePageFragment.timerHandler != null) {
                        homePageFragment.timerHandler.removeMessages(2000);
                    }
                    break;
                case "login_success":
                    homePageFragment.loadUnclaimed(false);
                    homePageFragment.loadConfig();
                    break;
                case "getMessage":
                    homePageFragment.loadConfig();
                    break;
                case "readMessage":
                    // The message list arrives ready-made in "messageData", so no request is made
                    // here.
                    homePageFragment.myMessages = (MyMessageListBean) intent
                            .getSerializableExtra("messageData");
                    homePageFragment.updateMessageBadge();
                    break;
                case "autoLoginSuccess":
                    homePageFragment.loadUnclaimed(false);
                    homePageFragment.loadConfig();
                    break;
                case "noNetState":
                    String networkState = intent.getStringExtra("state");
                    homePageFragment.handleNetState(networkState);
                    break;
                case "exit_login":
                    // Clearing happens only when an unclaimed list was loaded; otherwise
                    // myMessages and the badge are left as they are.
                    if (homePageFragment.unclaimedList != null) {
                        homePageFragment.unclaimedList.clear();
                        homePageFragment.myMessages = null;
                        homePageFragment.updateMessageBadge();
                    }
                    break;
                case "UnReceiveList":
                    // isStartActivity defaults to true, so a broadcast without the extra opens a
                    // report screen after loading; see PresentationListCallback.
                    boolean isStartActivity = intent.getBooleanExtra("isStartActivity", true);
                    homePageFragment.loadUnclaimed(isStartActivity);
                    homePageFragment.loadConfig();
                    break;
                case "autoLoginErro":
                    homePageFragment.pb_load.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
