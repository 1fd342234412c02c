/*
 * Shows a list of cities sorted by the first letter of each name's pinyin, with a side letter bar
 * and a header row for the located city, and hands back the city the user taps. Cities come from a
 * local cache or, when that is empty, from HealthRepository, and showCities adds the letters and
 * sorts them. Locating goes through LocationHelper and a LocationRunnable posted with a delay.
 * Message 1000 retries locating with GPS turned on. A tap on a row or on the header goes to
 * selectCity, which broadcasts the city, may set a result, saves it and closes the screen.
 */
package com.fenroria.healthtool.activitys.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.SelectedCityAdapter;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.fragments.home.HomePageFragment;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.utils.CityBeanComparator;
import com.fenroria.healthtool.utils.LocationHelper;
import com.fenroria.healthtool.utils.PinyinConverter;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.progress.SideBar;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedCityActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView cityListView;
    TextView cityHeadText;
    ArrayList<CityBean> cities;

    SelectedCityAdapter adapter;
    @Bind(R.id.sidrbar)
    SideBar sidrbar;

    //加载控件
    @Bind(R.id.fl_layout) LoadDataLayout fl_layout;

    private PinyinConverter pinyinConverter;
    private CityBeanComparator letterComparator;
    LocationHelper locationHelper;
    ProgressDialog progressDialog;
    /**
     * Starts at 10 and drops by one on each message 1000.
     */
    int retryCount = 10;
    View headerView;
    private DataCache cityCache;

    ActivityHandler handler = new ActivityHandler(this);

    private String sourceType;

    @Override
    protected void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        // Message 1000 counts retryCount down and calls startLocating(true), which turns GPS on
        // and starts the client before posting the next delayed check.
        switch (msg.what) {
            case 1000:
                retryCount--;
                startLocating(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_city;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before sidrbar is used below, because ButterKnife fills that field.
        ButterKnife.bind(this);

        initTitleBar(false, "城市列表", null, "重新定位", R.drawable.icon_close, 0, this);

        cityListView = (ListView) findViewById(R.id.lv_city);
        fl_layout = (LoadDataLayout) findViewById(R.id.fl_layout);
        Intent intent = getIntent();

        locationHelper = new LocationHelper(context);
        sourceType = intent.getStringExtra("type");
        cities = new ArrayList<>();
        pinyinConverter = PinyinConverter.getInstance();
        letterComparator = new CityBeanComparator();
        titleText.setText("选择城市");
        rightText.setText("重新定位");
        leftBackLayout.setOnClickListener(this);
        sidrbar.setOnStrSelectCallBack(new CityIndexListener(this));
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_city_head, null);
        cityHeadText = (TextView) headerView.findViewById(R.id.tv_city);
        cityHeadText.setOnClickListener(this);
        cityListView.setOnItemClickListener(this);
        cityCache = new DataCache(context, "cityList");
        cities = (ArrayList<CityBean>) cityCache.load("", cityCache, CityBean.class);
        // With a non-empty cache, the list, its header and the letter bar are shown at once.
        // Otherwise the loading layout gets state 11 and the list is fetched.
        if (cities != null && cities.size() > 0) {
            cityListView.addHeaderView(headerView, null, false);
            showCities(cities);
            sidrbar.setVisibility(View.VISIBLE);
        } else {
            fl_layout.setStateLayout(11);
            requestCityList();
        }
        //获取定位城市，
        if (HomePageFragment.cityCacheKey != null) {
            cityHeadText.setText(HomePageFragment.cityCacheKey);
        } else {
            startLocating(false);
        }

    }

    /**
     * 请求城市列表数据
     */
    final void requestCityList() {
        // The cache is passed along and CityListCallback handles the result.
        HealthRepository.getInstance().loadHotCities(context, false, cityCache, new CityListCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Drops pending LocationRunnable posts and queued 1000 messages so they do not run after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        progressDialog = null;
        if (locationHelper != null) {
            locationHelper.locationClient.stop();
        }
    }

    /**
     * With fromRetry false, this only schedules the check. With true, it also turns GPS on and
     * starts the client if they are off. In both cases LocationRunnable runs 2000 ms later.
     */
    private void startLocating(boolean fromRetry) {
        if (fromRetry) {
            if (!locationHelper.locationOption.isOpenGps()) {
                locationHelper.locationOption.setOpenGps(true);
            }

            if (!locationHelper.locationClient.isStarted()) {
                locationHelper.locationClient.start();
            }
        }

        handler.postDelayed(new LocationRunnable(this), 2000);
    }

    private void relocate() {
        // The dialog is built once and reused on each relocate. It cannot be cancelled by back or
        // by an outside touch.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在定位当前位置...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.show();

        startLocating(true);
    }

    void showCities(ArrayList<CityBean> data) {
        // The field is replaced by the rebuilt, sorted list, so list positions index into this new
        // list.
        cities = buildLetterList(data);
        Collections.sort(cities, letterComparator);
        adapter = new SelectedCityAdapter(this, cities);
        cityListView.setAdapter(adapter);
    }

    ArrayList<CityBean> buildLetterList(ArrayList<CityBean> data) {
        ArrayList<CityBean> temp = new ArrayList<CityBean>();
        // Each entry is copied into a new CityBean with name, id and code. Its letter is the
        // upper-cased first pinyin character when that is A to Z, and "#" otherwise. For example,
        // pinyin starting "b" gives "B", and one starting with a digit gives "#".
        for (int i = 0; i < data.size(); i++) {
            CityBean buy = new CityBean();
            buy.setName(data.get(i).getName());
            buy.setId(data.get(i).getId());
            buy.setCode(data.get(i).getCode());
            String conversion = pinyinConverter.toPinyin(data.get(i).getName()).substring(0, 1);

            conversion = conversion.toUpperCase();
            if (conversion.matches("[A-Z]")) {
                buy.setLetter(conversion.toUpperCase());
            } else {
                buy.setLetter("#");
            }

            temp.add(buy);
        }

        return temp;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_left_back:
                finish();
                break;
            case R.id.fl_right: {
                relocate();
            }
            break;
            case R.id.tv_city:
                // Taps are ignored while the header shows the locating or location-failed
                // placeholder text.
                String str = cityHeadText.getText().toString().trim();
                if (!str.equals("定位中...") && !str.equals("定位失败")) {
                    selectCity(str, null);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectCity(cities.get(position - 1).getName(), cities.get(position - 1).getId());
    }

    /**
     * 城市点击
     */
    private void selectCity(String name, String id) {
        CityBean city = new CityBean();
        // A header tap gives no id, so the id is looked up by name in cities and stored in the
        // code field. With several matches the last one wins. With none, code stays unset.
        if (id == null) {
            if (cities != null && cities.size() > 0) {
                for (int i = 0; i < cities.size(); i++) {
                    if (name != null) {
                        if (name.equals(cities.get(i).getName())) {
                            city.setCode(cities.get(i).getId());
                        }
                    }
                }
            }
        } else {
            city.setCode(id);
        }
        city.setName(name);
        //发送广播
        Intent intent = new Intent("102");
        intent.putExtra("type", "city");
        intent.putExtra("data", city);
        sendBroadcast(intent);

        // Only when started with type "MedicalAppointmentActivity" does this set result code 1000
        // with the city's name and id. For a header tap, the id comes from the lookup above.
        if (sourceType.equals("MedicalAppointmentActivity")) {
            Intent intent1 = new Intent(context, MedicalAppointmentActivity.class);
            intent1.putExtra("cityName", name);
            if (id == null) {
                intent1.putExtra("cityId", city.getCode());
            } else {
                intent1.putExtra("cityId", id);
            }
            setResult(1000, intent1);
        }
        UserSession.cityBeanStore.save(context, city);
        finish();
    }
}
