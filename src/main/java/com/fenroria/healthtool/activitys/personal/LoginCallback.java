/*
 * Receives the result of a login request for LoginActivity, holding the entered user name,
 * password and client id so they can be stored with the returned UserBean. If the bean has a
 * non-empty token and no error, it is saved through UserSession.userInfoStore, the activity
 * navigates according to its targetClass and ActivityNavigator's static fields, and three login
 * broadcasts are sent. Any other bean is shown as a login error, and a request failure is shown as
 * a toast.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.text.TextUtils;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.DateUtil;
import com.fenroria.healthtool.utils.ToastUtil;

import java.io.Serializable;

class LoginCallback implements RequestCallback {
    final LoginActivity activity;
    final String userName;
    final String password;
    final String clientId;

    LoginCallback(LoginActivity activity, String userName, String password, String clientId) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
        this.clientId = clientId;
    }

    @Override
    public void onSuccess(Object bean) {
        // A null bean produces no navigation, broadcast or message.
        if (bean != null) {
            UserBean userBean = (UserBean) bean;
            userBean.setUserName(this.userName);
            userBean.setPassword(this.password);
            userBean.setClientId(this.clientId);
            userBean.setCurrentTime(DateUtil.now());
            String token = userBean.getToken();
            String error = userBean.getError();
            // Both conditions must hold. For example, an empty token with error null still goes to
            // showLoginError, which then receives null as the message.
            if (!TextUtils.isEmpty(token) && error == null) {
                UserSession.userInfoStore.save(this.activity.context, userBean);
                if (this.activity.targetClass != null) {
                    // For PersonalInfoActivity or MainActivity no activity is started, and the
                    // login screen just finishes. Any other target gets a new intent carrying
                    // targetExtra under the codeOk key.
                    if (!this.activity.targetClass.equals(PersonalInfoActivity.class) && !this.activity.targetClass.equals(MainActivity.class)) {
                        Intent intent = new Intent(this.activity, this.activity.targetClass);
                        if (ActivityNavigator.targetExtra != null) {
                            intent.putExtra(ActivityNavigator.codeOk, (Serializable) ActivityNavigator.targetExtra);
                        }
                        this.activity.startActivity(intent);
                    }
                    // The static target is cleared on every path through this branch, so a later
                    // login does not reuse it.
                    ActivityNavigator.targetExtra = null;
                    ActivityNavigator.targetClass = null;
                    this.activity.finish();
                } else if (this.activity.targetClass == null && ActivityNavigator.targetExtra == null) {
                    this.activity.finish();
                } else {
                    Intent goMainIntent = new Intent(this.activity, MainActivity.class);
                    this.activity.startActivity(goMainIntent);
                    this.activity.finish();
                }
                // notify other screens about the login
                Intent indexIntent = new Intent("101");
                indexIntent.putExtra("type", "login_success");
                this.activity.sendBroadcast(indexIntent);
                Intent findIntent = new Intent("107");
                findIntent.putExtra("type", "login_success");
                this.activity.sendBroadcast(findIntent);
                Intent personalIntent = new Intent("102");
                // Only the plain-finish case above gets UnReceiveList. The first branch has a
                // non-null targetClass and the last has a non-null targetExtra, so both of them
                // send login_success.
                if (this.activity.targetClass == null && ActivityNavigator.targetExtra == null) {
                    personalIntent.putExtra("type", "UnReceiveList");
                } else {
                    personalIntent.putExtra("type", "login_success");
                }
                this.activity.sendBroadcast(personalIntent);
            } else {
                this.activity.showLoginError(userBean.getError());
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(this.activity.context, msg);
    }
}
