/*
 * JS bridge handler that opens an image preview for ServiceCardInfoActivity. It parses the JSON
 * data into a LookImageBean. Only on the first call does it build the preview popup, store the
 * URLs and pass them to the popup; each call then shows the popup centered.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.bean.home.LookImageBean;
import com.fenroria.healthtool.network.JsonParser;
import com.fenroria.healthtool.views.ImagePreviewPopup;

class LookImageJsHandler implements com.github.lzyzsd.jsbridge.BridgeHandler {
    final ServiceCardInfoActivity activity;

    LookImageJsHandler(ServiceCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
        final LookImageBean imageBean = (LookImageBean) JsonParser.parseJson(LookImageBean.class, data);
        // Later calls still parse data but keep the first call's popup and URLs.
        if (activity.pageView == null) {
            activity.pageView = new ImagePreviewPopup(activity.context, activity.titleText);
            activity.imageUrls = imageBean.getUrls();
            activity.pageView.onEvent(activity.imageUrls);
        }
        activity.pageView.showCenter();
    }
}
