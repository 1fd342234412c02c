/*
 * Handles the reply to an automatic login. A non-null reply with a token and no error is filled in
 * and saved through UserSession.userInfoStore, and an intent marked autoLoginSuccess is broadcast.
 * Any other non-null reply forces a logout and broadcasts autoLoginErro. A failed request only
 * sends message 200 to the host's handler.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.text.TextUtils;

import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.DateUtil;

class AutoLoginCallback implements RequestCallback {

  final MainActivity host;
  final String deviceId;

  AutoLoginCallback(MainActivity host, String deviceId) {
    this.host = host;
    this.deviceId = deviceId;
  }

  @Override
  public void onSuccess(Object obj) {
    // A null result sends no broadcast and changes nothing.
    if (obj != null) {
      UserBean userBeanObj = (UserBean) obj;
      Intent intent = new Intent("102");
      if (!TextUtils.isEmpty(userBeanObj.getToken()) && userBeanObj.getError() == null) {
        // The user name and password come from host.user, not from the reply, so the saved record
        // holds the host's stored login.
        userBeanObj.setUserName(host.user.getUserName());
        userBeanObj.setPassword(host.user.getPassword());
        userBeanObj.setClientId(deviceId);
        userBeanObj.setCurrentTime(DateUtil.now());
        UserSession.userInfoStore.save(host, userBeanObj);
        intent.putExtra("type", "autoLoginSuccess");
      } else {
        intent.putExtra("type", "autoLoginErro");
        host.forceLogout("您的登录身份已过期,请重新登录。");
      }
      host.sendBroadcast(intent);
    }
  }

  @Override
  public void onError(int code, String msg) {
    host.handler.sendEmptyMessage(200);
  }
}
