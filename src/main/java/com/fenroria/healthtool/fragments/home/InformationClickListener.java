/*
 * Item click handler for the home page information list. It reads the tapped item from
 * homePageFragment.informationList by adapter position, so that list and the adapter's data must
 * stay in the same order. InformationLoadCallback keeps them in step by handing informationList
 * itself to the adapter with setNewData.
 */
package com.fenroria.healthtool.fragments.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.activitys.home.HealthInformationNativeActivity;
import com.fenroria.healthtool.activitys.home.HealthInformationWebActivity;
import com.fenroria.healthtool.dao.InformationBean;

class InformationClickListener implements BaseQuickAdapter.OnItemClickListener<InformationBean> {

    final HomePageFragment homePageFragment;

    InformationClickListener(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<InformationBean, ? extends com.chad.library.adapter.base.BaseViewHolder> adapter,
                  View view, int position) {
        // An outLink of "0" opens the native page by id. Any other value opens the web page with
        // the item's link URL, title, source and picture (what the page shares).
        if (homePageFragment.informationList.get(position).getOutLink().equals("0")) {
            Intent intent = new Intent(homePageFragment.getActivity(),
                    HealthInformationNativeActivity.class);
            intent.putExtra("id", homePageFragment.informationList.get(position).getId());
            homePageFragment.getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(homePageFragment.getActivity(),
                    HealthInformationWebActivity.class);
            intent.putExtra("url", homePageFragment.informationList.get(position).getLinkUrl());
            intent.putExtra("title", homePageFragment.informationList.get(position).getTitle());
            // The item's source text travels under the "content" key.
            intent.putExtra("content", homePageFragment.informationList.get(position).getSource());
            intent.putExtra("picUrl", homePageFragment.informationList.get(position).getPicUrl());
            homePageFragment.getActivity().startActivity(intent);
        }
    }
}
