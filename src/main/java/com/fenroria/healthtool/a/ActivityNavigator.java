/*
 * Keeps navigation state in static fields and gates screens behind login. startOrLogin stores the
 * target class, extra and application context, loads the saved user from UserSession.userInfoStore
 * once if none is held, then either starts the target with the extra under the codeOk key or opens
 * LoginActivity. clearSession wipes those fields, so the next call reads the file again.
 */
package com.fenroria.healthtool.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.bean.personal.UserBean;

import java.io.Serializable;

/**
 * 用来保存一些临时变量的类
 * 
 */
public class ActivityNavigator {

	static public String codeOk = "1001";
	static public String codeFail = "1002";
	private static UserBean currentUser;

	/** 记录Activity要跳转的class */
	public static Class<?> targetClass;
	/** 记录跳转时传递给目标Activity的附加值 */
	public static Object targetExtra;
	/** 记录跳转时的 context */
	public static Context appContext;

	/** 标记是否登录 */
	public static boolean loggedIn = false;

	/**
	 * 跳转到某个Activity,如果需要判断登录的,则判断是否登录，没有的话则跳转到登录，否则再跳转到目标activity。
	 */
	public static void startOrLogin(Context context, Class<?> target, Object extra) {
		targetClass = target;
		appContext = context.getApplicationContext();
		targetExtra = extra;
		if (null == currentUser) {
			// 如果为空，则尝试从文件读取一次
			currentUser = UserSession.userInfoStore.load(context);
		}

		// With a user but no target, only loggedIn is set. Without a user, the login screen opens,
		// and context must then be an Activity because of the transition cast.
		if (currentUser != null && target != null) {
			// 已经登录状态，且需要跳转到目标activity的
			Intent intent = new Intent(context, target);
			if (extra != null) {
				intent.putExtra(codeOk, (Serializable) extra);
			}
			context.startActivity(intent);

			loggedIn = true;
		} else if (currentUser != null && target == null) {
			// 已经登录状态，不需要跳转到目标activity的
			loggedIn = true;
		} else {
			// 未登录状态
			context.startActivity(new Intent(context, LoginActivity.class));
			((Activity) context).overridePendingTransition(R.anim.anim_activity_open, 0);
			loggedIn = false;
		}
	}

	/**
	 * 清除本次会话
	 */
	public static void clearSession() {
		targetClass = null;
		targetExtra = null;
		currentUser = null;
		loggedIn = false;
	}

}
