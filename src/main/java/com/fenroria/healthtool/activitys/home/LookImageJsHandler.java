package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.bean.home.LookImageBean;
import com.fenroria.healthtool.network.JsonParser;
import com.fenroria.healthtool.views.ImagePreviewPopup;

/**
 * Bridge handler that parses data into image URLs and shows them in a centred preview popup, built
 * on the first call and reused after.
 */
class LookImageJsHandler implements com.github.lzyzsd.jsbridge.a {
    final ServiceCardInfoActivity activity;

    LookImageJsHandler(ServiceCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String data, com.github.lzyzsd.jsbridge.g callback) {
        final LookImageBean imageBean = JsonParser.parseJson(LookImageBean.class, data);
        if (activity.pageView == null) {
            activity.pageView = new ImagePreviewPopup(activity.context, activity.titleText);
            activity.imageUrls = imageBean.getUrls();
            activity.pageView.setImages(activity.imageUrls);
        }
        activity.pageView.showCenter();
    }
}
