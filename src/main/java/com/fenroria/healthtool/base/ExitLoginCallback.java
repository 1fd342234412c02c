/*
 * Bridge handler that launches MainActivity with the type extra exitLogin, then calls finishAll on
 * ActivityStack.
 */
package com.fenroria.healthtool.base;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.utils.ActivityStack;

class ExitLoginCallback implements BridgeHandler {

	final BaseWebViewActivity activity;
	
	ExitLoginCallback(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handler(String data, CallBackFunction function) {
		Intent intent = new Intent(activity.context, MainActivity.class);
		intent.putExtra("type", "exitLogin");
		activity.startActivity(intent);
		// This call comes only after startActivity has been issued; neither the bridge data nor
		// the callback function is used.
		ActivityStack.getInstance().finishAll();
	}
}
