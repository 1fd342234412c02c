/*
 * Binds journal plan cards, each wrapped in an EditItemLayout that can slide to reveal a delete
 * action. It keeps every layout it has bound, so the edit flag and reset, collapse or restore can
 * be applied to all of them at once. openLayout tracks the open card and is kept current by
 * DragStateListener. The listeners created on each bind read editing, editEnabled and openLayout
 * from this adapter, and the delete button reports its row through operateListener.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.JournalPlanBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.views.EditItemLayout;

import java.util.ArrayList;
import java.util.List;

public class JournalPlanAdapter extends BaseQuickAdapter<JournalPlanBean, BaseViewHolder> {

    /**
     * Separate from editEnabled: while editing is true, card taps do not open the editor, and
     * touching a card body can restore open cards.
     */
    boolean editing;

    //卡片是否是可编辑状态
    boolean editEnabled;

    //记录打开了的条目的布局
    EditItemLayout openLayout;

    OperateListener operateListener;

    //记录所有的条目的布局
    private List<EditItemLayout> layouts = new ArrayList<>();

    public JournalPlanAdapter(int layoutResId, List<JournalPlanBean> data) {
        super(layoutResId, data);
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalPlanBean item) {
        EditItemLayout editItemLayout = (EditItemLayout) helper.getView(R.id.edit_layout);

        // convert runs on every rebind, but each layout view is added only once, so the list grows
        // only as new card views are created.
        if (!layouts.contains(editItemLayout)) {
            layouts.add(editItemLayout);
        }

        // Applied on every bind so new or reused cards match the current mode; setEditEnabled
        // updates the cards that are already bound.
        editItemLayout.setEdit(editEnabled);

        // A null title leaves whatever text the view already showed.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }

        // fl_delete gets both a touch listener, which closes the previously open card on finger
        // down, and a click listener, which then opens this card.
        helper.setOnTouchListener(R.id.fl_delete, new CollapseTouchListener(this));
        helper.setOnClickListener(R.id.fl_delete, new PlanDeleteClickListener(this, editItemLayout));
        helper.setOnTouchListener(R.id.ll_item, new CloseAllTouchListener(this));
        helper.setOnClickListener(R.id.ll_item, new EditPlanClickListener(this));

        editItemLayout.setOnDragStateChangeListener(new DragStateListener(this));

        // The row position is read from the holder when the tap happens.
        helper.setOnClickListener(R.id.tv_delete, new PlanOperateClickListener(this, helper));
    }

    /**
     * 卡片设置是否可编辑
     *
     * @param editEnabled true为可编辑   false为不可编辑
     */
    public void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
        // Only recorded layouts are updated here; cards bound later pick up the flag in convert.
        for (EditItemLayout layout : layouts) {
            layout.setEdit(this.editEnabled);
        }
    }

    /**
     * 重置所有卡片的位置
     */
    public void resetLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.reset();
        }
    }

    /**
     * 收起所有卡片
     */
    public void collapseLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.close();
        }
    }

    /**
     * 关闭删除卡片
     */
    public void closeLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.restore();
        }
    }

}
