/*
 * Opens a web page from the "messageUrl" extra, setting the title and right text from extras only
 * when they are present. It also registers a "previewImage" JavaScript handler served by
 * LookImageJsHandler.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseWebViewActivity;
import com.fenroria.healthtool.views.ImagePreviewPopup;

import java.util.ArrayList;

public class ServiceCardInfoActivity extends BaseWebViewActivity {

    private String messageUrl, title;
    private String rightText3;
    ArrayList<String> imageUrls;
    ImagePreviewPopup pageView;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        messageUrl = intent.getStringExtra("messageUrl");
        title = intent.getStringExtra("title");
        rightText3 = intent.getStringExtra("rightText");

        if (title != null) {
            titleText.setText(title);
        }

        if (rightText3 != null) {
            rightText.setText(rightText3);
        }

        // Sets url before loading, since initWebView also loads url.
        url = messageUrl;
        wb_url.loadUrl(url);
        wb_url.registerHandler("previewImage", new LookImageJsHandler(this));
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);
    }

}
