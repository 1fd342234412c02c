/*
 * Handles Tencent XG push callbacks. When a notification is shown, it sends two broadcasts: one
 * with action "102" and type "getMessage", and one that asks the message list to update. When a
 * notification is clicked, it parses the custom JSON content and opens the app's launcher
 * activity. The registration, unregistration and tag callbacks are empty, and the text-message
 * callback only parses its payload.
 */
package com.fenroria.healthtool.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.fenroria.healthtool.push.PushSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送消息接收器
 */
public class MessageReceiver extends XGPushBaseReceiver {

	/**
	 * A single Intent instance is reused for every shown notification.
	 */
	private Intent updateListIntent = new Intent("com.fenroria.healthtool.activity.UPDATE_LISTVIEW");

	@Override
	public void onNotifactionShowedResult(Context context,XGPushShowedResult notifiShowedRlt) {
		if (context == null || notifiShowedRlt == null) {
			return;
		}
		//更新消息条数
		Intent i = new Intent("102");
		// Receivers listening on "102" switch on this "type" extra.
		i.putExtra("type", "getMessage");
		context.sendBroadcast(i);
		//发广播，更新消息界面
		context.sendBroadcast(updateListIntent);
	}

	@Override
	public void onUnregisterResult(Context arg0, int arg1) {
	}

	@Override
	public void onSetTagResult(Context arg0, int arg1, String arg2) {
	}

	@Override
	public void onDeleteTagResult(Context arg0, int arg1, String arg2) {
	}

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		if (message.getActionType() == 0L) {
		} else if (message.getActionType() == 2L) {
		}
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		// msgType is copied into the email field and url into the address field. Malformed JSON
		// prints a stack trace and leaves those fields unset, but the app is still launched.
		PushSettings ps = new PushSettings();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				// isNull is true both for a missing key and for a JSON null, so only keys present
				// with a non-null value are copied.
				if (!obj.isNull("msgType")) {
					String value = obj.getString("msgType");
					ps.setEmail(value);
				}
				if (!obj.isNull("url")) {
					String value = obj.getString("url");
					ps.setAddress(value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		launchAppFromPush(context, ps, message);
	}

	@Override
	public void onRegisterResult(Context arg0, int arg1,XGPushRegisterResult arg2) {
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		// Null or empty custom content skips parsing; malformed JSON is printed and otherwise
		// ignored.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * 
	 * 方法功能说明：启动app从通知的点击
	 * 
	 * @param context
	 *            上下文
	 * @param ps
	 *            push设置对象
	 * @param result
	 *            通知点击数据对象
	 */
	private void launchAppFromPush(Context context, PushSettings ps, XGPushClickedResult result) {
		// A null click result does nothing.
		if (result != null) {
			PushSettings mps = new PushSettings();
			mps.setToken(result.getTitle());// 标题
			mps.setLastUpdated(result.getActionType());// 是否点击打开
			mps.setUserId(result.getMsgId());// 消息id
			mps.setClientId(result.getCustomContent());// 自定义内容
			mps.setPhone(result.getActivityName());// 打开的活动
			mps.setNickname(result.getContent());// 消息
			mps.setAvatar("" + result.getNotificationActionType());// 消息动作类型
			PackageManager pm = context.getPackageManager();
			// Asks PackageManager for the package's launcher entry, so a click opens the app at
			// its start screen whatever activity name the push carries.
			Intent launchIntent = pm.getLaunchIntentForPackage("com.fenroria.healthtool");
			context.startActivity(launchIntent);// 打开活动
		}

	}
}
