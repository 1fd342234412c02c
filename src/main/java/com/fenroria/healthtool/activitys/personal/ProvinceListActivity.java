package com.fenroria.healthtool.activitys.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.adapter.personal.CityListAdapter;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.CityBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the province list, taken from the "provinceList" cache when it has entries and fetched
 * otherwise. Tapping a row loads the cities under that row's id.
 */
public class ProvinceListActivity extends BaseActivity implements OperateListener {

    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    @Bind(R.id.rv_province)
    RecyclerView rv_province;

    private CityListAdapter cityAdapter;
    DataCache cache;
    private ArrayList<CityBean> cities;

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);
        initTitleBar(false, "地区", null, null, 0, 0, null);

        cities = new ArrayList<>();
        cityAdapter = new CityListAdapter(context, cities);
        cache = new DataCache(context, "provinceList");
        // This replaces the list the adapter was built with, so the adapter only sees the cached
        // entries through setCities. The result may be null, which the check below handles.
        cities = (ArrayList<CityBean>) cache.load("", cache, CityBean.class);
        if (cities != null && cities.size() > 0) {
            // Reverses the cached list in place (DataCache gives the last saved first), so rows
            // appear in the order they were stored.
            Collections.reverse(cities);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rv_province.setLayoutManager(manager);
            rv_province.setAdapter(cityAdapter);
            cityAdapter.setCities(cities);
        } else {
            // The layout state is set before the fetch starts.
            rl_layouts.setStateLayout(11);
            loadProvinces();
        }

        // Set in both branches so rows filled by either the cache or the fetch respond to taps.
        cityAdapter.setOperateListener(this);
    }

    final void loadProvinces() {
        // Passes "0002" with no parent id and position 0. onOperate passes "0001" with the tapped
        // row's id.
        HealthRepository.getInstance().loadCityDictionary(context, "0002", cities, cityAdapter,
                rv_province, null, 0, new ProvinceListCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        // Without a connection only a toast is shown and the list stays as it is.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showPlainToast(context, "网络异常,请检查网络是否连接");
        } else {
            // position indexes cities, so cities must be the same list the adapter is showing.
            HealthRepository.getInstance().loadCityDictionary(context, "0001", cities, cityAdapter,
                    rv_province, cities.get(position).getId(), position, null);
        }
    }
}
