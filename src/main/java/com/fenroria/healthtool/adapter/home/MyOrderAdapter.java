/*
 * Fills each row of an order list from a MyOrderBean. It picks a gray or orange color scheme from
 * the order's state code and switches between a company layout and a personal-info layout. The
 * base ViewHolderAdapter asks for the row layout through getLayoutId and builds holders with
 * createViewHolder. It then calls bindViewHolder with a position, which reads the bean from the
 * orders list given to the constructor. Views are recycled, so each styling branch sets the same
 * group of views to avoid colors carried over from another row. Every row gets a click listener
 * built from this adapter and its position.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.MyOrderBean;
import com.fenroria.healthtool.utils.NumberFormatter;

import java.util.ArrayList;

public class MyOrderAdapter extends ViewHolderAdapter{

    /**
     * The same list handed to the base class, kept with its element type so beans can be read
     * without casts.
     */
    ArrayList<MyOrderBean> orders;

    public MyOrderAdapter(Context context, ArrayList<MyOrderBean> items) {
        super(context, items);
        // Assigns the context field that is read later to load drawables.
        this.context=context;
        this.orders=items;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new MyOrderViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_order;
    }

    @Override
    public void bindViewHolder(int position, View view, ViewHolder holder) {
        MyOrderViewHolder viewHolder= (MyOrderViewHolder) holder;
        // An empty or null list skips all binding, but the click listener below is still attached.
        if(orders!=null&&orders.size()>0){
            MyOrderBean mbean=orders.get(position);
            // Finished, cancelled and closed orders are drawn in gray. The state code must be
            // non-null because equals is called on it.
            if(mbean.getStateCode().equals("order_end")||mbean.getStateCode().equals("order_cancel")||mbean.getStateCode().equals("order_closed")){
                viewHolder.tvDate.setBackground(context.getResources().getDrawable(R.drawable.tv_date_fillet_gray));
                viewHolder.tvMonth.setTextColor(Color.parseColor("#999999"));
                viewHolder.tv_year.setTextColor(Color.parseColor("#999999"));
                viewHolder.vLeft.setBackgroundColor(Color.parseColor("#999999"));
                viewHolder.vRight.setBackgroundColor(Color.parseColor("#999999"));
                viewHolder.tvPrompt.setTextColor(Color.parseColor("#999999"));
                viewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.tv_date_background_gray));
                viewHolder.tvProgress.setBackground(context.getResources().getDrawable(R.drawable.tv_order_fillet_gray));
            }else {
                viewHolder.tvDate.setBackground(context.getResources().getDrawable(R.drawable.tv_date_fillet_orange));
                viewHolder.tvMonth.setTextColor(Color.parseColor("#f25936"));
                viewHolder.tv_year.setTextColor(Color.parseColor("#f25936"));
                viewHolder.vLeft.setBackgroundColor(Color.parseColor("#f25936"));
                viewHolder.tvPrompt.setTextColor(Color.parseColor("#f25936"));
                viewHolder.vRight.setBackgroundColor(Color.parseColor("#f25936"));
                viewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.tv_date_background_orange));
                if(mbean.getStateCode().equals("order_pending")){
                    viewHolder.tvProgress.setBackground(context.getResources().getDrawable(R.drawable.tv_order_fillet_yellow));
                }else{
                    viewHolder.tvProgress.setBackground(context.getResources().getDrawable(R.drawable.tv_order_fillet_orange));
                }
            }

            // A non-null enterprise shows the company name and prompt and hides the personal
            // block. Otherwise the personal block with name, sex and age is shown instead.
            if(mbean.getEnterprise()!=null){
                viewHolder.tvCompany.setVisibility(View.VISIBLE);
                viewHolder.tvPrompt.setVisibility(View.VISIBLE);
                viewHolder.llInfo.setVisibility(View.GONE);
                if(mbean.getEnterprise()!=null){//公司名
                    viewHolder.tvCompany.setText(mbean.getEnterprise());
                }
            }else{
                viewHolder.tvCompany.setVisibility(View.GONE);
                viewHolder.tvPrompt.setVisibility(View.GONE);
                viewHolder.llInfo.setVisibility(View.VISIBLE);
                if(mbean.getName()!=null){
                    viewHolder.tvName.setText(mbean.getName());
                }else{
                    viewHolder.tvName.setText("");
                }
                if(mbean.getSexName()!=null){//性别
                    viewHolder.tvSex.setText(mbean.getSexName());
                    if(mbean.getSexName().equals("男")){
                        viewHolder.tvSex.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
                    }else {
                        viewHolder.tvSex.setBackground(context.getResources().getDrawable(R.drawable.tv_female_red));
                    }
                }else{
                    // With no sex value, the row defaults to the male label and blue badge. Any
                    // value other than 男 gets the red badge.
                    viewHolder.tvSex.setText("男");
                    viewHolder.tvSex.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
                }
                if(mbean.getAge()!=null){//年龄
                    // The age string is parsed with Float.valueOf, so it must be numeric or a
                    // NumberFormatException is thrown. The parsed value is then passed to
                    // NumberFormatter.formatWhole for display.
                    viewHolder.tvAge.setText(NumberFormatter.formatWhole(Float.valueOf(mbean.getAge())));
                }else{
                    viewHolder.tvAge.setText("");
                }
            }

            if (mbean.getBoExaminationDate()!=null) {
                // The value is split on spaces and its first piece is split on dashes. For a value
                // shaped like yyyy-MM-dd HH:mm, piece 0 is the year, and pieces 1 and 2 are joined
                // back as MM-dd. A first piece with fewer than three dash-separated parts throws
                // ArrayIndexOutOfBoundsException.
                String[] orderTimes = mbean.getBoExaminationDate().split(" ");
                String orderTime = orderTimes[0];
                String[] orderTime1 = orderTime.split("-");
                String year = orderTime1[0];//年
                if (year != null) {
                    viewHolder.tv_year.setText(year);
                }
                String month = orderTime1[1]+"-"+orderTime1[2];//月日
                if (month != null) {
                    viewHolder.tvMonth.setText(month);
                }
            }else{
                viewHolder.tv_year.setText("");
                viewHolder.tvMonth.setText("");
            }

            if(mbean.getSysCenterName()!=null){
                viewHolder.tv_address.setText(mbean.getSysCenterName());
            }
            if(mbean.getStateName()!=null){
                viewHolder.tvProgress.setText(mbean.getStateName());
            }
        }

        // Set outside the list check, so every bound row, even with no data, gets a fresh listener
        // carrying its current position.
        viewHolder.llLayout.setOnClickListener(new OrderClickListener(this,position));
    }

    static class MyOrderViewHolder extends ViewHolder {
        @Bind(R.id.tv_company)
        TextView tvCompany;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_month)
        TextView tvMonth;
        @Bind(R.id.v_left)
        View vLeft;
        @Bind(R.id.v_right)
        View vRight;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.tv_prompt)
        TextView tvPrompt;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_sex)
        TextView tvSex;
        @Bind(R.id.tv_age)
        TextView tvAge;
        @Bind(R.id.ll_info)
        LinearLayout llInfo;
        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.tv_progress)
        TextView tvProgress;
        @Bind(R.id.ll_layout)
        LinearLayout llLayout;
        @Bind(R.id.tv_year)
        TextView tv_year;
        MyOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
