/*
 * Routes broadcasts to MyArchivesFragment by their "type" extra. "noNetState" and "login_success"
 * run a full refresh, "edit_personal_info" reloads only the stored user's avatar and name, and
 * "edit_height_weight" requests the archive data again. Any other type is ignored.
 */
package com.fenroria.healthtool.fragments.archives;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
     * 接收刷新档案相关的广播
     */
    class ArchivesReceiver extends BroadcastReceiver {
        final MyArchivesFragment fragment;

        ArchivesReceiver(MyArchivesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            switch (type) {
                case "noNetState":
                    fragment.refresh();
                    break;

                case "login_success":
                    fragment.refresh();
                    break;

                case "edit_personal_info":
                    //修改个人信息之后,只需要刷新 头像姓名等,无需提示 刷新
                    fragment.loadUser();
                    break;

                case "edit_height_weight":
                    //修改过身高体重体重之后,需要刷新档案 数据
                    fragment.sw_refresh.setRefreshing(true);
                    fragment.requestArchives();
                    break;
            }
        }
    }
