/*
 * Binds each TakePillsBean to a row of a BaseQuickAdapter list. The first row is styled as the
 * pending reminder and every later row as already taken. Each bean's showExecute flag decides
 * whether the action strip and divider are visible and which background variant the row uses. The
 * edit, take and untake buttons get package-private listeners that read operateListener only when
 * clicked, so setOperateListener may be called before or after rows are bound.
 */
package com.fenroria.healthtool.adapter.journal;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.TakePillsBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.List;

public class TakePillsAdapter extends BaseQuickAdapter<TakePillsBean, BaseViewHolder> {

    /**
     * Read directly by the three click listener classes in this package. Until setOperateListener
     * is called it stays null, and button clicks are then ignored.
     */
    OperateListener operateListener;

    public TakePillsAdapter(int layoutResId, List<TakePillsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakePillsBean item) {
        // The style depends on adapter position alone: position 0 always gets the blue reminder
        // look ("提醒", clock icon), and all other rows get the gray "已吃" look with the finish icon.
        if (helper.getAdapterPosition() == 0) {
            // The semiangle background variant is used when the action strip below is shown, so
            // the two parts of the row are drawn as one block.
            if (item.isShowExecute()){
                helper.setBackgroundRes(R.id.ll_item, R.drawable.tv_prompt_blue_semiangle);
            }else {
                helper.setBackgroundRes(R.id.ll_item, R.drawable.tv_prompt_blue);
            }
            helper.setText(R.id.tv_prompt, "提醒");
            setPromptIcon(R.drawable.icon_clock_white, (TextView) helper.getView(R.id.tv_prompt));
        }
        else {
            if (item.isShowExecute()){
                helper.setBackgroundRes(R.id.ll_item, R.drawable.tv_prompt_gray_semiangle);
            }else {
                helper.setBackgroundRes(R.id.ll_item, R.drawable.tv_prompt_gray);
            }
            helper.setText(R.id.tv_prompt, "已吃");
            setPromptIcon(R.drawable.icon_finish, (TextView) helper.getView(R.id.tv_prompt));
        }
        if (item.isShowExecute()){
            helper.setVisible(R.id.v_line,true);
            helper.setVisible(R.id.ll_layout,true);
        }else {
            helper.setVisible(R.id.v_line,false);
            helper.setVisible(R.id.ll_layout,false);

        }
        // Each listener keeps the holder rather than a fixed index, so the position it reports is
        // the holder's adapter position at the moment of the click.
        helper.setOnClickListener(R.id.tv_edit, new TakePillsEditListener(this,helper));
        helper.setOnClickListener(R.id.tv_take, new TakePillsTakeListener(this,helper));
        helper.setOnClickListener(R.id.tv_untake, new TakePillsUntakeListener(this,helper));

    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setPromptIcon(int res,TextView textView){
        Drawable drawableNormal = mContext.getResources().getDrawable(res);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would have zero size.
        drawableNormal.setBounds(0,0,drawableNormal.getMinimumWidth(),drawableNormal.getMinimumHeight());
        textView.setCompoundDrawables(drawableNormal,null,null,null);
    }

}
