/*
 * Receiver that turns the string "type" extra of a broadcast into a refresh call on the fragment
 * it was built with. A login success refreshes the avatar and name, a profile edit refreshes the
 * name, a logout resets the logged-out display, and an avatar edit reloads only the picture.
 */
package com.fenroria.healthtool.fragments.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CoreFragmentReceiver extends BroadcastReceiver {
    final com.fenroria.healthtool.fragments.personal.PersonalCoreFragment fragment;

    CoreFragmentReceiver(com.fenroria.healthtool.fragments.personal.PersonalCoreFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Any other type value matches no case, so nothing happens.
            switch (intent.getStringExtra("type")) {
                case "login_success"://成功登录
                    fragment.refreshUserInfo();
                    break;
                case "edit_personal_info"://修改个人信息
                    fragment.refreshUserName();
                    break;
                case "exit_login"://退出登录
                    fragment.resetUserInfo();
                    break;
                case "edit_head"://修改头像
                    fragment.refreshAvatar();
                    break;
            }
        }
    }
}
