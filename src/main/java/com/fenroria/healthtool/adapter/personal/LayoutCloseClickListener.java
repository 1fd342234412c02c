/*
 * Handles a click on a row's delete area by opening that row's EditItemLayout. It acts only while
 * the adapter is in edit mode and ignores the click otherwise.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.View;

import com.fenroria.healthtool.views.EditItemLayout;

class LayoutCloseClickListener implements View.OnClickListener {
    final MemberOfFamilyAdapter adapter;
    final EditItemLayout layout;

    LayoutCloseClickListener(MemberOfFamilyAdapter memberOfFamilyAdapter, EditItemLayout editItemLayout){
        adapter = memberOfFamilyAdapter;
        layout = editItemLayout;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode){
            layout.open();
        }
    }
}
