/*
 * Lists cities grouped by their letter. A group letter appears above the first city of each group,
 * then the city name, and a divider below every row except the last. bindViewHolder finds a row's
 * group through getSectionForPosition. It then compares the row's position with the first position
 * of that group, taken from getPositionForSection.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.CityBean;

import java.util.List;

/**
 * 城市列表适配器
 *
 */
public class SelectedCityAdapter extends ViewHolderAdapter {

    private List<CityBean> cities = null;

    public SelectedCityAdapter(Context context, List<CityBean> items) {
        super(context, items);
        this.context = context;
        this.cities = items;
    }

    @Override
    public com.fenroria.healthtool.base.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selected_city;
    }

    @Override
    public void bindViewHolder(int position, View view, com.fenroria.healthtool.base.ViewHolder baseHolder) {
        ViewHolder holder = (ViewHolder) baseHolder;

        // 只在每个首字母分组的第一项显示目录
        final int section = getSectionForPosition(position);
        // With letters A, B, B, position 2 has section 'B' (66) while that group starts at
        // position 1, so its catalog is hidden. This relies on cities with the same letter being
        // adjacent.
        if (position == getPositionForSection(section)) {
            holder.tvCatalog.setVisibility(View.VISIBLE);
            holder.tvCatalog.setText(getCatalog(cities.get(position).getLetter()));
        } else {
            holder.tvCatalog.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(cities.get(position).getName());
        if (position == cities.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }


    public int getSectionForPosition(int position) {
        // Returns the first character of the letter as its char code, for example 66 for B,
        // without changing its case.
        return cities.get(position).getLetter().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans in order for the first city whose uppercased letter starts with that code, and
        // returns -1 when none matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cities.get(i).getLetter().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public String getCatalog(String string) {
        // Takes the first character after trimming, uppercased: x becomes X, while a digit or
        // other symbol gives #. An empty trimmed string throws StringIndexOutOfBoundsException.
        String key = string.trim().substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        } else
            return "#";
    }

    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {

        @Bind(R.id.tv_catalog)
        TextView tvCatalog;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
