/*
 * Bridge handler that replies to the page with the stored city's name, read through the activity's
 * context.
 */
package com.fenroria.healthtool.base;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.bean.home.CityBean;

class CityNameCallback implements BridgeHandler {

	final BaseWebViewActivity activity;
	
	CityNameCallback(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handler(String data, CallBackFunction function) {
		CityBean city = UserSession.cityBeanStore.load(activity.context);
		// A missing bean and a null name both fall back to the fixed default city, and the
		// incoming data is ignored.
		if (city != null && city.getName() != null)
			function.onCallBack(city.getName());
		else 
			function.onCallBack("长沙市");
	}
}
