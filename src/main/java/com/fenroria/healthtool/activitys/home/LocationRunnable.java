/*
 * Handles the end of a location attempt in SelectedCityActivity. It dismisses the progress dialog,
 * then shows the located city and stops GPS and the location client. With no city, it posts
 * message 1000 while the network is up and retries remain, or else stops location and shows the
 * "location failed" text.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.utils.NetworkUtil;

class LocationRunnable implements Runnable {
    final SelectedCityActivity activity;

    LocationRunnable(SelectedCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        if (activity.locationHelper.locatedCity != null) {
            activity.cityHeadText.setText(activity.locationHelper.locatedCity);
            activity.locationHelper.locationOption.setOpenGps(false);//关闭gps
            activity.locationHelper.locationClient.stop();//关闭定位功能
        } else {
            // retryCount is only read here, not changed.
            if (NetworkUtil.isNetworkAvailable(activity.context) && activity.retryCount > 0) {
                activity.handler.sendEmptyMessage(1000);
            } else {
                activity.locationHelper.locationOption.setOpenGps(false);//关闭gps
                activity.locationHelper.locationClient.stop();//关闭定位功能
                activity.cityHeadText.setText("定位失败");
            }
        }
    }
}
