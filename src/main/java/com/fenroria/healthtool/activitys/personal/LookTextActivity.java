/*
 * Shows a web page whose address and title come from the launching intent, with an optional text
 * on the right side of the title bar. Without that extra the right button is blanked and disabled.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class LookTextActivity extends BaseWebViewActivity {

    /**
     * Null when the intent has no rightText extra, which is the case the title bar setup checks.
     */
    private String rightButtonText;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        rightButtonText = intent.getStringExtra("rightText");
        //初始化titleBar
        initTitleBar(false, title, null, null, 0, 0, null);
        if (rightButtonText == null) {
            // Clearing and disabling keeps the right area from showing text or reacting to taps
            // when no rightText extra was passed.
            rightText.setText("");
            rightLayout.setEnabled(false);
        } else {
            rightText.setText(rightButtonText);
        }
        wb_url.setVerticalScrollBarEnabled(true);
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        //加载网页
        wb_url.loadUrl(url);
    }


}
