/*
 * Shows medical-exam packages for a city. The city comes from the launching intent's serializable
 * extra under ActivityNavigator.codeOk, or later from SelectedCityActivity's result. Either path
 * sets cityCode and calls loadPackages, which hands the response to MedicalAppointmentCallback.
 * packages is the list the adapter wraps, and showEmptyView puts a placeholder into fl_layout
 * while it is empty. Tapping a row opens PackageDetailsActivity with that row's id, and pull to
 * refresh repeats the same request.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.MedicalAppointmentAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.MedicalAppointmentBean;
import com.fenroria.healthtool.bean.home.MedicalAppointmentDataBean;
import com.fenroria.healthtool.bean.home.PackageIdBean;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.EmptyViewHelper;
import com.fenroria.healthtool.views.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MedicalAppointmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.ll_personal_customization)
    LinearLayout ll_personal_customization;
    @Bind(R.id.ll_search_package)
    LinearLayout ll_search_package;
    @Bind(R.id.ll_order)
    LinearLayout ll_order;
    @Bind(R.id.lv_data)
    MyListView lv_data;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @Bind(R.id.fl_layout)
    FrameLayout fl_layout;
    /**
     * The adapter wraps this list, and onItemClick indexes it with the row position directly.
     */
    ArrayList<MedicalAppointmentBean> packages;
    MedicalAppointmentAdapter adapter;
    private View emptyView;
    private String cityName;
    private String cityCode;
    private CityBean city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_appointment;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        city = (CityBean) getIntent().getSerializableExtra(ActivityNavigator.codeOk);
        if (city != null) {
            cityCode = city.getCode();//当前选择的城市
            cityName = city.getName();
            // A city with an empty name shows 定位失败 in the title's right slot; a null city shows
            // the same label and loads nothing.
            if (TextUtils.isEmpty(cityName)) {
                cityName = "定位失败";
            }
            initTitleBar(false, "体检预约", null, cityName, 0, R.mipmap.icon_location, this);
            // Packages load only when a city code is known; otherwise the list stays empty until a
            // city is picked.
            if (cityCode != null) {
                progressBar.setVisibility(View.VISIBLE);
                loadPackages();
            }
        } else {
            initTitleBar(false, "体检预约", null, "定位失败", 0, R.mipmap.icon_location, this);
        }
        packages = new ArrayList<>();
        adapter = new MedicalAppointmentAdapter(context, packages);
        lv_data.setAdapter(adapter);
        ll_order.setOnClickListener(this);
        ll_personal_customization.setOnClickListener(this);
        ll_search_package.setOnClickListener(this);
        sw_refresh.setOnRefreshListener(this);
        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
        lv_data.setOnItemClickListener(this);
    }

    /**
     * 加载体检套餐
     */
    private void loadPackages() {
        Map<String, Object> params = new HashMap<>();
        // Always asks for page 1 with 5 items; no other page is requested on this screen.
        params.put("paginationSize", 5);
        params.put("paginationNo", 1);
        // cityId is left out when cityCode is null, which can happen when a city result carries a
        // name but no cityId.
        if (cityCode != null) {
            params.put("cityId", cityCode);
        }
        params.put("v", "3.0");
        String url = "https://health.example/wx/product/itemsold.json";
        HttpRequestManager.getInstance().getWithParams(context, "努力加载中..", false, url, MedicalAppointmentDataBean.class, params, new MedicalAppointmentCallback(this));
    }

    /**
     * 列表为空的时候显示空视图
     */
    void showEmptyView(String text) {
        // Removing the previous empty view first keeps repeated calls from stacking several of
        // them in fl_layout.
        if (emptyView != null) {
            fl_layout.removeView(emptyView);
        }
        if (packages == null || packages.size() < 1) {
            emptyView = EmptyViewHelper.getInstance(context).getEmptyView(emptyView, text);
            fl_layout.addView(emptyView);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The margin is in pixels, so the title sits 150 px down whatever the screen density;
            // the helper's icon is hidden.
            layoutParams.topMargin = 150;
            EmptyViewHelper.getInstance(context).titleView.setLayoutParams(layoutParams);
            EmptyViewHelper.getInstance(context).iconView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // fl_right is the title bar's right slot showing the city; it opens the city picker
            // with request code 1000.
            case R.id.fl_right:
                Intent intent = new Intent(context, SelectedCityActivity.class);
                intent.putExtra("type", "MedicalAppointmentActivity");
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_personal_customization:
                ActivityNavigator.startOrLogin(context, PersonalCustomizationActivity.class, null);
                break;
            case R.id.ll_search_package:
                ActivityNavigator.startOrLogin(context, SearchPackageActivity.class, null);
                break;
            case R.id.ll_order:
                ActivityNavigator.startOrLogin(context, MyOrdersActivity.class, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cityName and cityCode are overwritten from any returned data, but the list reloads only
        // when cityName is present and the result code is 1000.
        if (data != null) {
            cityName = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityId");
            if (cityName != null) {
                switch (resultCode) {
                    case 1000:
                        rightText.setText(cityName);
                        setRightText(cityName, R.mipmap.icon_location);
                        progressBar.setVisibility(View.VISIBLE);
                        loadPackages();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PackageIdBean bean = new PackageIdBean();
        // Passes only the package id, wrapped in a PackageIdBean, to the details screen.
        bean.setPackageId(packages.get(position).getId());
        ActivityNavigator.startOrLogin(context, PackageDetailsActivity.class, bean);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the first page for the current cityCode.
        loadPackages();
    }
}
