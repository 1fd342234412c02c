/*
 * Handles a city-list response for HealthRepository. A non-empty data list is appended to the
 * shared cityList, which is then shown in the RecyclerView. Otherwise owner.personalCities is
 * rebuilt from getCitiesByGroup for owner.cityType. For level code "0001" it then opens
 * CityListActivity if personal cities exist, else PersonalInfoActivity, passing the selected
 * province's id and name. The callback finally receives cityList whatever the response was.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenroria.healthtool.activitys.personal.CityListActivity;
import com.fenroria.healthtool.activitys.personal.PersonalInfoActivity;
import com.fenroria.healthtool.adapter.personal.CityListAdapter;
import com.fenroria.healthtool.bean.personal.CityListBean;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class CityListCallback implements RequestCallback {
    final HealthRepository owner;

    final ArrayList cityList;

    final Context context;

    final RecyclerView recyclerView;

    final CityListAdapter adapter;

    final String levelCode;

    final HealthRepository.Callback callback;

    CityListCallback(HealthRepository owner, ArrayList cityList, Context context, RecyclerView recyclerView, CityListAdapter adapter, String levelCode, HealthRepository.Callback callback) {

        this.owner = owner;
        this.cityList = cityList;
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.levelCode = levelCode;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            CityListBean cityListBean = (CityListBean) o;
            if (cityListBean.getError() == null) {
                if (cityListBean.getDataList() != null && cityListBean.getDataList().size() > 0) {
                    cityList.addAll(cityListBean.getDataList());
                    // Drops index 0 of the combined list. For example, an empty cityList plus [A,
                    // B, C] becomes [B, C]; if cityList already held entries, its own first entry
                    // is removed instead.
                    cityList.remove(0);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    adapter.setCities(cityList);
                } else {
                    // Cleared before refilling so entries from an earlier response don't linger.
                    // If getCitiesByGroup gives null or an empty list, the list stays empty, which
                    // sends level "0001" to PersonalInfoActivity.
                    owner.personalCities.clear();
                    if (owner.getCitiesByGroup(cityListBean, owner.cityType) != null && owner.getCitiesByGroup(cityListBean, owner.cityType).size() > 0) {
                        owner.personalCities.addAll(owner.getCitiesByGroup(cityListBean, owner.cityType));
                    }
                }


                // Runs after either branch above, so levelCode must be non-null.
                // owner.selectedCities.get(owner.cityType) must also return a non-null entry,
                // because both intents read its id and name.
                if (levelCode.equals("0001")) {
                    if (owner.personalCities != null && owner.personalCities.size() > 0) {
                        Intent intent = new Intent(context, CityListActivity.class);
                        intent.putExtra("type", "city");
                        intent.putExtra("provinceId", owner.selectedCities.get(owner.cityType).getId());
                        intent.putExtra("provinceName", owner.selectedCities.get(owner.cityType).getName());
                        intent.putExtra("list", owner.personalCities);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PersonalInfoActivity.class);
                        intent.putExtra("type", "city");
                        intent.putExtra("provinceId", owner.selectedCities.get(owner.cityType).getId());
                        intent.putExtra("provinceName", owner.selectedCities.get(owner.cityType).getName());
                        context.startActivity(intent);
                    }

                }

            } else {
                ToastUtil.showWarningSnackbar(recyclerView, cityListBean.getError());
            }
        }
        // Reached on every success call, including a null response or a server error, so the
        // caller gets cityList whether or not it changed.
        if (callback != null) {
            callback.onSuccess(cityList);
        }
    }

    @Override
    public void onError(int i, String msg) {
        if (callback != null) {
            callback.onError(i, msg);
        }
        // The caller is told first; the failure message is then shown as a warning snackbar on the
        // RecyclerView.
        ToastUtil.showWarningSnackbar(recyclerView, msg);
    }
}
