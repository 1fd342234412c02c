/*
 * Drives a sticky-header list in which each PhyDeptSumDtosBean is one row. The row's header shows
 * the charge item name, and its body is a nested MyListView listing the bean's PhyListDtos. The
 * StickyListHeaders list calls getHeaderView and getView for each position. getView keeps one
 * PresentationDetailsInfoAdapter per position in infoAdapters and reuses it on later calls.
 * setItems swaps the data but keeps infoAdapters, so existing positions refill their stored
 * adapters with the new lists.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosBean;
import com.fenroria.healthtool.views.MyListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;

public class PresentationDetailsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private ArrayList<PhyDeptSumDtosBean> items;
    private Context context;
    /**
     * Indexed by row position; slots not yet built hold null.
     */
    private ArrayList<PresentationDetailsInfoAdapter> infoAdapters=new ArrayList<>();

    public PresentationDetailsAdapter(Context context, ArrayList<PhyDeptSumDtosBean> items){
        this.context=context;
        this.items=items;
    }

    public void setItems(ArrayList<PhyDeptSumDtosBean> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since size is called on it directly.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            // Inflated without a parent. The holder is stored as the tag so recycled rows skip the
            // lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_presentation_details,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        if(items!=null&&items.size()>0){
            // The first call for a position builds its inner adapter and stores it at that index.
            // Later calls reuse the stored adapter, give it new data and attach it to the row.
            if(infoAdapters.size()<=position||infoAdapters.get(position)==null){
                PresentationDetailsInfoAdapter adapter=new PresentationDetailsInfoAdapter(context,items.get(position).getPhyListDtos());
                holder.lv_presentation_info.setAdapter(adapter);
                // Pads with nulls so that set can reach the index. With size 2 and position 4,
                // nulls are added at 2, 3 and 4 before slot 4 is replaced.
                while(infoAdapters.size()<=position){
                    infoAdapters.add(null);
                }
                infoAdapters.set(position, adapter);
            }else{
                if(infoAdapters!=null&&infoAdapters.size()>0){
                    PresentationDetailsInfoAdapter infoAdapter= infoAdapters.get(position);
                    // The stored adapter receives the current position's list before it is
                    // reattached to the nested view, which may come from a recycled row.
                    infoAdapter.setItems(items.get(position).getPhyListDtos());
                    holder.lv_presentation_info.setAdapter(infoAdapter);
                }
            }
        }

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_presentation_details, null);
            holder.title=(TextView)convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        if(items!=null&&items.size()>0){
            // A null name leaves the header text as it was.
            if(items.get(position).getChargeItemName()!=null){
                holder.title.setText(items.get(position).getChargeItemName());
            }
        }
        return convertView;
    }

    /**
     * Each position returns a distinct id, so no two rows share a header.
     */
    @Override
    public long getHeaderId(int position) {
        //这里把第position个元素作为组头
        return position;
    }

    class ViewHolder{

        @Bind(R.id.lv_presentation_info)
        MyListView lv_presentation_info;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Header holder filled by findViewById rather than ButterKnife.
     */
    class TitleHolder {
        TextView title;
    }

}
