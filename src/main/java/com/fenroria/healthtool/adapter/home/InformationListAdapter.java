/*
 * Backs a ListView-style list of information items, one row per InformationBean. getView reuses
 * convertView when it is given one and keeps each row's views in a holder stored as the view's
 * tag. It then fills the title and source text, loads the picture with Glide and hides the
 * separator view on the last row. setBeans swaps the list and triggers a redraw, and taps are
 * forwarded by position to the listener set through setListener.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.dao.InformationBean;
import com.fenroria.healthtool.listener.OnItemClickListener;

import java.util.ArrayList;

public class InformationListAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<InformationBean> beans;

    OnItemClickListener listener;

    public InformationListAdapter(Context context, ArrayList<InformationBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * Replaces the whole list by reference and calls notifyDataSetChanged so the list view asks
     * for its rows again.
     */
    public void setBeans(ArrayList<InformationBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list both count as zero rows, so a null list shows nothing instead of
        // failing here.
        return beans != null && beans.size() != 0 ? beans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InformationViewHolder holder;
        // Inflation and the view lookups happen only for a new row. A reused convertView already
        // carries its holder in its tag, which is why setTag must follow creation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_information,null);
            holder = new InformationViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InformationViewHolder) convertView.getTag();
        }

        // Both branches set the visibility, because a reused view may come from the last row with
        // v_line gone. With 3 beans, only position 2 hides it.
        if(position == beans.size()-1){
            holder.v_line.setVisibility(View.GONE);
        }else{
            holder.v_line.setVisibility(View.VISIBLE);
        }
        InformationBean bean = beans.get(position);
        if(bean.getTitle()!=null){
            holder.tv_title.setText(bean.getTitle());
        }
        if(bean.getSource()!=null){
            holder.tv_content.setText(bean.getSource());
        }

       // Glide shows picture_default while the image loads and again if loading fails; the request
       // URL is a fixed prefix followed by the bean's picture path.
       Glide.with(context)
                .load("http://image.checkup.example"+bean.getPicUrl())
                .placeholder(R.drawable.picture_default)//占位符
                .error(R.drawable.picture_default)//加载失败时显示
                .into(holder.iv_picture);

        // The listener must be set before a tap, since onClick calls it directly with the row's
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
        return convertView;
    }

    class InformationViewHolder{
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.iv_picture)
        ImageView iv_picture;
        @Bind(R.id.v_line)
        View v_line;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;


        InformationViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
