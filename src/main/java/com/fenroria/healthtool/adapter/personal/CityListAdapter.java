/*
 * RecyclerView adapter that shows city names from a list of CityBean. Each row is inflated from
 * item_city and wrapped in a holder whose tv_city field ButterKnife fills. Each row gets a click
 * listener that reports the row's position through listener. setCities replaces the list and
 * refreshes every row.
 */
package com.fenroria.healthtool.adapter.personal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.CityBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.ArrayList;

public class CityListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CityBean> cities;
    /**
     * Public so CityItemClickListener can read it at click time. When it is null, clicks are
     * ignored.
     */
    public OperateListener listener;

    public CityListAdapter(Context context, ArrayList<CityBean> cities){
        this.context = context;
        this.cities = cities;
    }

    public void setCities(ArrayList<CityBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public CityViewHolder createCityViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so layout params from the root of item_city are
        // not resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city,null);
        CityViewHolder cityViewHolder = new CityViewHolder(view);
        return cityViewHolder;
    }

    public void bindCityViewHolder(CityViewHolder vh, int position) {
        // Rows are bound only when the list is non-empty. A null name leaves whatever text the
        // recycled view already shows.
        if (cities != null && cities.size() > 0){
            // A new listener is made on every bind, so the position it holds matches the row
            // currently shown in this view.
            vh.tv_city.setOnClickListener(new CityItemClickListener(this, position));
            if (cities.get(position).getName() != null){
                vh.tv_city.setText(cities.get(position).getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so the RecyclerView never asks to bind a row in
        // that case.
        if (cities != null && cities.size() != 0) {
            return cities.size();
        }
        return 0;
    }

    public void setOperateListener(OperateListener listener) {
        this.listener = listener;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_city) TextView tv_city;

        public CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCityViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindCityViewHolder((CityViewHolder) viewHolder, i);
    }
}
