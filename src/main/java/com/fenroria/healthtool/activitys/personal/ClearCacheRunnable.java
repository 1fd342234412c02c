package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.storage.CacheUtils;
import com.fenroria.healthtool.storage.PreferenceUtils;
import com.fenroria.healthtool.storage.UserSession;
import com.fenroria.healthtool.utils.CacheFileUtils;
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
        UserBean user = UserSession.UserManager.getUser(this.activity.context);
        //获取identifier标记
        String identifier = (String) PreferenceUtils.get(this.activity.context, "identifier", "");
        //获取清除缓存前的城市信息
        CityBean city = UserSession.CityCache.getCity(this.activity.context);
        //清除缓存
        CacheUtils.clearCache(this.activity.context);
        try {
            //清除缓存目录
            CacheFileUtils.deleteFolder(CacheFileUtils.getCacheFolder());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showSuccessSnackbar(this.activity.titleText, "缓存清除成功");
        this.activity.tv_clear_cache.setText("0.0KB");
        //恢复清除缓存前的登录状态,identifier标记和城市信息
        UserSession.UserManager.saveUser(this.activity.context, user);
        UserSession.CityCache.saveCity(this.activity.context, city);
        PreferenceUtils.put(this.activity.context, "identifier", identifier);
        this.activity.progressDialog.dismiss();
    }
}
