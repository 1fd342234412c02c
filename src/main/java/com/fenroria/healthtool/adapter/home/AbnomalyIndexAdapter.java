/*
 * Feeds a RecyclerView with one row per AbnomalyIndexListBean in the list given to the
 * constructor. onCreateViewHolder inflates the item layout and wraps it in a holder whose fields
 * ButterKnife fills. onBindViewHolder then copies title, date, value, explanation and reference
 * text from the bean at that position into the holder, and routes a tap on the row to the shared
 * OnItemClickListener. The list is read in place, so the row count and contents follow whatever it
 * holds when the RecyclerView asks.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;
import com.fenroria.healthtool.listener.OnItemClickListener;

import java.util.ArrayList;

public class AbnomalyIndexAdapter extends RecyclerView.Adapter<AbnomalyIndexAdapter.AnomalyIndexViewHolder>{
    private Context context;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read it directly, so it has
     * to be non-null.
     */
    private ArrayList<AbnomalyIndexListBean> beans;
    /**
     * Must be set through setListener before any row is tapped, because the click handler calls it
     * directly.
     */
    OnItemClickListener listener;
    //构造函数
    public AbnomalyIndexAdapter(Context context, ArrayList<AbnomalyIndexListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    //创建视图对象
    @Override
    public AnomalyIndexViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_abnomaly_index,null);
        return new AnomalyIndexViewHolder(view);
    }

    //绑定视图
    @Override
    public void onBindViewHolder(AnomalyIndexViewHolder holder, final int position) {
        AbnomalyIndexListBean bean = beans.get(position);

        // The tap reports the position captured at bind time, which is the index in beans of the
        // bean this row was filled from.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
        // This is the default text. The consult limits check below overwrites it when consult limits
        // exist. Setting it on every bind keeps a recycled row from showing the previous row's limits.
        holder.tv_reference_resources.setText(Html.fromHtml("<font  color=#999999>" + "2" + "</font>" + " <font  color=#959595 >种</font>"));
        // Each field below is set in both branches, with an empty string for null, so a recycled
        // holder never keeps text from the row it showed before.
        if(bean.getName()!=null){
            // Longer names are cut to substring(0,8) plus an ellipsis. For a 10-character name,
            // characters 0 to 7 are kept and "..." is appended.
            if(bean.getName().length()>7){
                holder.tv_title.setText(bean.getName().substring(0,8)+"...");
            }else{
                holder.tv_title.setText(bean.getName());
            }
        }else{
            holder.tv_title.setText("");
        }

        if(bean.getDate()!=null){
            // Only the text before the first space is shown, so "A B" becomes "A"; a value with no
            // space is shown whole.
            String[] s = bean.getDate().split(" ");
            holder.tv_content.setText(s[0]);
        }else{
            holder.tv_content.setText("");
        }

        if(bean.getNumberValue()!=null){
            holder.tv_number.setText(bean.getNumberValue());
        }else{
            holder.tv_number.setText("");
        }

        if(bean.getResultExplain()!=null){
            holder.tv_index.setText(bean.getResultExplain());
        }else{
            holder.tv_index.setText("");
        }

        if(bean.getConsultLimits()!=null){
            holder.tv_reference_resources.setText("参考值: "+bean.getConsultLimits());
        }


    }

    //返回item个数
    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Holds the six row views, which the generated ViewBinder fills by id when the constructor
     * calls ButterKnife.bind.
     */
    class AnomalyIndexViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_reference_resources)
        TextView tv_reference_resources;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Bind(R.id.tv_index)
        TextView tv_index;
        @Bind(R.id.tv_number)
        TextView tv_number;

        public AnomalyIndexViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Replaces any earlier listener. Rows already bound use the new one, since their click
     * handlers read this field at tap time.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
