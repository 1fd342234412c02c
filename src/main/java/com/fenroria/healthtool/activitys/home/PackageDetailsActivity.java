/*
 * Loads a package detail page whose id comes from a PackageIdBean passed in the launching intent,
 * with the user's token and client id in the link.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseWebViewActivity;
import com.fenroria.healthtool.bean.home.PackageIdBean;
import com.fenroria.healthtool.bean.personal.UserBean;

public class PackageDetailsActivity extends BaseWebViewActivity{



    private String packageId;
    private PackageIdBean packageBean;
    private UserBean user2;
    private String detailUrl;

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        // The intent must carry a PackageIdBean under ActivityNavigator.codeOk; without it
        // packageBean is null and the next line throws.
        packageBean = (PackageIdBean) intent.getSerializableExtra(ActivityNavigator.codeOk);
        packageId = packageBean.getPackageId();

        titleText.setText("套餐详情");

        user2 = UserSession.userInfoStore.load(context);

        detailUrl = "https://www.health.example/wx/index.html?sid=00-0#/product/detail/" + packageId + "?token=" + user2.getToken() + "&clientId=" + user2.getClientId();
        wb_url.loadUrl(detailUrl);

    }

    /**
     * Left empty, so the page is loaded only from initView.
     */
    @Override
    public void initWebView() {

    }
}
