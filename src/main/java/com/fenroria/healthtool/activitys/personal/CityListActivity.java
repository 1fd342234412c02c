/*
 * Lists the cities passed in through the intent and, when one is tapped, opens
 * PersonalInfoActivity with that city's name and id plus the type and province values this screen
 * received. The extras are read once in initView, and the adapter reports taps back through
 * onOperate, which this activity implements.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.personal.CityListAdapter;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.CityBean;

import java.util.ArrayList;

public class CityListActivity extends BaseActivity implements OperateListener {
    @Bind(R.id.rv_province)
    RecyclerView rv_province;
    private ArrayList<CityBean> cityList;
    private CityListAdapter cityAdapter;
    private String type;
    private String provinceId;
    private String provinceName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The list extra is cast without a check to a list of CityBean.
        cityList = (ArrayList<CityBean>) intent.getSerializableExtra("list");
        provinceId = intent.getStringExtra("provinceId");
        provinceName = intent.getStringExtra("provinceName");

        initTitleBar(false, "城市", null, null, 0, 0, null);
        // A missing list becomes an empty one, so the adapter and onOperate never see null.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }

        cityAdapter = new CityListAdapter(context, cityList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_province.setLayoutManager(manager);
        rv_province.setAdapter(cityAdapter);
        // Taps then report a position that indexes cityList, the same list handed to the adapter.
        cityAdapter.setOperateListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOperate(View v, int position, OperateType type) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        // this.type is needed because the parameter named type hides the field.
        intent.putExtra("type", this.type);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        // position must be a valid index into cityList, or get throws.
        intent.putExtra("cityName", cityList.get(position).getName());
        intent.putExtra("cityId", cityList.get(position).getId());
        startActivity(intent);
    }
}
