/*
 * Handles grid taps in JournalPopup. It dismisses the window at once, without the hide animation,
 * then passes the view and position to the popup's item listener if one was set, with a null
 * operation type.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.dao.LabelCountBean;

class JournalItemClickListener implements BaseQuickAdapter.OnItemClickListener<LabelCountBean> {
    final JournalPopup.JournalPopupWindow popupWindow;
    final JournalPopup popup;

    JournalItemClickListener(JournalPopup.JournalPopupWindow popupWindow, JournalPopup journalPopup) {
        this.popupWindow = popupWindow;
        this.popup = journalPopup;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<LabelCountBean, ? extends BaseViewHolder> adapter, View view, int i) {
        this.popup.popupWindow.dismiss();
        if (this.popup.itemListener != null) {
            this.popup.itemListener.onOperate(view, i, null);
        }
    }
}
