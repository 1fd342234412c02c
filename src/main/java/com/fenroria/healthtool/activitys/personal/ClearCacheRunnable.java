/*
 * Clears the app's cache but keeps the stored user, the identifier preference and the city. It
 * reads those three values first, then wipes the cache and the cache directory and updates the
 * settings screen. It then writes the three values back and closes the progress dialog.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.CacheUtils;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.ToastUtil;

//清除缓存
class ClearCacheRunnable implements Runnable {
    final SettingActivity activity;

    ClearCacheRunnable(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void run() {
        //获取清除缓存前登录状态
        UserBean user = UserSession.userInfoStore.load(this.activity.context);
        //获取identifier标记
        String identifier = (String) PreferenceUtils.getPref(this.activity.context, "identifier", "");
        //获取清除缓存前的城市信息
        CityBean city = UserSession.cityBeanStore.load(this.activity.context);
        //清除缓存
        CacheUtils.clearCache(this.activity.context);
        // A failure while deleting the directory is only printed, so the success message and the
        // restore steps below still run.
        try {
            //清除缓存目录
            com.fenroria.healthtool.utils.CacheUtils.clear(new java.io.File(
                    com.fenroria.healthtool.utils.CacheUtils.getCacheDirPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showSuccessSnackbar(this.activity.titleText, "缓存清除成功");
        // The label is set straight to 0.0KB instead of measuring the cache again.
        this.activity.tv_clear_cache.setText("0.0KB");
        //恢复清除缓存前的登录状态,identifier标记和城市信息
        UserSession.userInfoStore.save(this.activity.context, user);
        UserSession.cityBeanStore.save(this.activity.context, city);
        PreferenceUtils.putPref(this.activity.context, "identifier", identifier);
        this.activity.progressDialog.dismiss();
    }
}
