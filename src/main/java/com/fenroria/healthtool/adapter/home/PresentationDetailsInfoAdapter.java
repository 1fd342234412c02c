/*
 * Shows the check items of one section as striped rows. Each row holds a check name, a result and
 * reference limits taken from a PhyListDtosBean. The base ViewHolderAdapter inflates the layout
 * from getLayoutId, creates holders through createViewHolder and calls bindViewHolder with each
 * position.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.PhyListDtosBean;

import java.util.List;

public class PresentationDetailsInfoAdapter extends ViewHolderAdapter {

    public PresentationDetailsInfoAdapter(Context context, List items){
        super(context,items);
    }

    @Override
    public com.fenroria.healthtool.base.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_presentation_details_info;
    }

    @Override
    public void bindViewHolder(int position, View view, com.fenroria.healthtool.base.ViewHolder holder) {
        ViewHolder viewHolder=(ViewHolder) holder;
        // Stripes by position. Position 0 gives (0+1)%2 = 1, so it is white, and position 1 gives
        // 0, so it is gray, and so on. This runs before the data check, so every row gets a
        // background.
        if((position+1)%2!=0){//偶数
            viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.layout_white));
        }else{//奇数
            viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.layout_gray));
        }

        if(items!=null&&items.size()>0){
            // Entries must be PhyListDtosBean objects or the cast fails. Each null field leaves
            // its text view untouched.
            PhyListDtosBean infoBean= (PhyListDtosBean) items.get(position);
            if(infoBean.getCheckName()!=null){
                viewHolder.tv_project.setText(infoBean.getCheckName());
            }
            if(infoBean.getCheckResult()!=null){
                viewHolder.tv_result.setText(infoBean.getCheckResult());
            }
            if(infoBean.getConsultLimits()!=null){
                viewHolder.tv_parameter.setText(infoBean.getConsultLimits());
            }
        }
    }

    class ViewHolder extends com.fenroria.healthtool.base.ViewHolder{

        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Bind(R.id.tv_project)
        TextView tv_project;
        @Bind(R.id.tv_result)
        TextView tv_result;
        @Bind(R.id.tv_parameter)
        TextView tv_parameter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
