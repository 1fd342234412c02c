/*
 * Fills the rows of a list of health-service cards by overriding getLayoutId, createViewHolder and
 * bindViewHolder of the base ViewHolderAdapter. The adapter keeps its own reference to the same
 * list it passes to the base class and reads beans from it by position. Binding shows or hides the
 * unfinished-items prompt and fills the text views. It also maps each bean's state code to a
 * progress label and a matching look-button text and background.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.MyHealthServiceBean;
import com.fenroria.healthtool.utils.NumberFormatter;

import java.util.ArrayList;

public class MyHealthServiceAdapter extends ViewHolderAdapter{

    private ArrayList<MyHealthServiceBean> dataList;


    public MyHealthServiceAdapter(Context context, ArrayList<MyHealthServiceBean> data) {
        super(context,data);
        // setLookButton loads drawables through context, so it must be set before any row is bound.
        this.context = context;
        this.dataList = data;
    }


    @Override
    public ViewHolder createViewHolder(View view) {
        return new MyHealthServiceViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_health_service;
    }

    @Override
    public void bindViewHolder(int position, View view, ViewHolder baseHolder) {
        MyHealthServiceViewHolder holder = (MyHealthServiceViewHolder) baseHolder;
        // A null or empty list binds nothing; otherwise position must be a valid index into
        // dataList, or get throws.
        if(dataList!=null&&dataList.size()>0){
            MyHealthServiceBean bean = dataList.get(position);
            // Listeners are created anew on every bind with the current position, so a row bound
            // again does not keep an older position.
            holder.ll_prompt.setOnClickListener(new PromptClickListener(this,position));
            holder.tv_look.setOnClickListener(new LookClickListener(this,position));
            if(bean.getUnfinishedItemList()!=null&&bean.getUnfinishedItemList().size()>0){
                holder.ll_prompt.setVisibility(View.VISIBLE);
                // The prompt embeds the unfinished count; for example, a three-item list puts 3
                // into the sentence.
                holder.tv_prompt.setText("您还有"+bean.getUnfinishedItemList().size()+"心理量表未做评估");
            }else {
                holder.ll_prompt.setVisibility(View.GONE);
            }
            // Name, product and centre views are written only when the value is non-null, so a
            // null leaves whatever text the view already holds.
            if(bean.getName()!=null){
                holder.tv_name.setText(bean.getName());
            }
            if(bean.getProductName()!=null){
                // Product and active date form one label: "A" and "D" give "A (D)", and a null
                // date prints as "null".
                holder.tv_card.setText(bean.getProductName()+" ("+bean.getActiveDate()+")");
            }

            // Integer.valueOf throws if the formatted code is not numeric. Codes outside -2..3
            // match no case, so the progress text and button keep their previous values.
            switch (Integer.valueOf(NumberFormatter.formatWhole(bean.getStateCode()))){
                //待评估
                case -2:
                    holder.tv_progress.setText("待评估");
                    setLookButton(holder.tv_look,"开始评估",R.drawable.btn_assessment);
                    break;
                //评估中
                case -1:
                    holder.tv_progress.setText("评估中");
                    setLookButton(holder.tv_look,"继续评估",R.drawable.btn_assessment);
                    break;
                //方案制定中
                case 0:
                // States 0, 1 and 2 share one label and one button style.
                case 1:
                case 2:
                    holder.tv_progress.setText("方案制定中");
                    setLookButton(holder.tv_look,"查看",R.drawable.tv_service_card_look);
                    break;
                //查看（流程完毕）
                case 3:
                    holder.tv_progress.setText("查看");
                    setLookButton(holder.tv_look,"查看报告",R.drawable.tv_service_card_look);
                    break;
            }
            if(bean.getSysCenterName()!=null){
                holder.tv_address.setText(bean.getSysCenterName());
            }
        }
    }

    /**
     * Sets background and text together so the button shows a matching pair for its state.
     */
    private void setLookButton(TextView tv_look,String text,int id){
        tv_look.setBackground(context.getResources().getDrawable(id));
        tv_look.setText(text);
    }

    class MyHealthServiceViewHolder extends ViewHolder{

        @Bind(R.id.ll_prompt)
        LinearLayout ll_prompt;
        @Bind(R.id.tv_prompt)
        TextView tv_prompt;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_card)
        TextView tv_card;
        @Bind(R.id.tv_progress)
        TextView tv_progress;
        @Bind(R.id.tv_look)
        TextView tv_look;
        @Bind(R.id.tv_address)
        TextView tv_address;

        public MyHealthServiceViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
