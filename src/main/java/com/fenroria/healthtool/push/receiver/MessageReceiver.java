/*
 * Receives push callbacks from the XG push SDK and acts on three of them. A text message has its
 * custom JSON content parsed, and a shown notification sends two broadcasts. A clicked
 * notification has msgType and url read from its custom JSON into a PushMessageBean, after which
 * fillPushMessage copies the click result's fields into a bean of its own. The registration and
 * tag callbacks have empty bodies.
 */
package com.fenroria.healthtool.push.receiver;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.fenroria.healthtool.push.PushMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
	/**
	 * Created once per receiver instance and sent unchanged after every shown notification.
	 */
	private Intent updateIntent = new Intent(
			"com.fenroria.healthtool.activity.UPDATE_LISTVIEW");

	@Override
	public void onUnregisterResult(Context context, int errorCode) {

	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {

	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {

	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// 获取自定义key-value
        String customContent = message.getCustomContent();
        // Null or empty content skips parsing; malformed JSON raises JSONException, which is
        // caught and printed so the callback returns normally.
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

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {

	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		// Either null argument ends the callback before any broadcast is sent.
		if (context == null || notifiShowedRlt == null) {
			return;
		}

		// The first broadcast uses action "1002" with extra type=getMessage; the UPDATE_LISTVIEW
		// intent follows it.
		Intent intent = new Intent("1002");
		intent.putExtra("type", "getMessage");
		context.sendBroadcast(intent);

		context.sendBroadcast(updateIntent);

	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		if (message.getActionType() == 0L) {
			// 通知在通知栏被点击
		} else if (message.getActionType() == 2L) {
			// 通知被清除
		}
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		PushMessageBean pushMessageBean = new PushMessageBean();
		// msgType and url are set only when present and not JSON null; if parsing fails, the bean
		// keeps whichever of them was set before the exception.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("msgType")) {
					String msgType = obj.getString("msgType");
					pushMessageBean.setMsgType(msgType);
				}

				if (!obj.isNull("url")) {
					String url = obj.getString("url");
					pushMessageBean.setUrl(url);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		fillPushMessage(context, pushMessageBean, message);
	}

	/**
	 * 用点击结果填充一个新的推送消息对象
	 * 
	 * @param context
	 * @param pushMessageBean
	 * @param clickedResult
	 */
	private void fillPushMessage(Context context,
			PushMessageBean pushMessageBean, XGPushClickedResult clickedResult) {
		// A null click result returns before any bean is built.
		if (clickedResult == null) {
			return;
		}
		PushMessageBean pushMessage = new PushMessageBean();
		pushMessage.setTitle(clickedResult.getTitle());
		pushMessage.setActionType(clickedResult.getActionType());
		pushMessage.setMsgId(clickedResult.getMsgId());
		pushMessage.setCustomContent(clickedResult.getCustomContent());
		pushMessage.setActivityName(clickedResult.getActivityName());
		pushMessage.setContent(clickedResult.getContent());
		// String concatenation turns the numeric notification action type into decimal text for
		// the String setter; for example, 1 becomes "1".
		String acitonType = clickedResult.getNotificationActionType() + "";
		pushMessage.setNotificationActionType(acitonType);
	}

}
