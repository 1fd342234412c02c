/*
 * Sends a DELETE operation to the adapter's operateListener when a row's delete text is clicked.
 * It uses the row position captured at bind time, and nothing happens when no listener is set.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class MemberDeleteClickListener implements View.OnClickListener {
    final MemberOfFamilyAdapter adapter;
    final int position;

    MemberDeleteClickListener(MemberOfFamilyAdapter memberOfFamilyAdapter, int position){
        adapter = memberOfFamilyAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.operateListener != null){
            adapter.operateListener.onOperate(v,position, OperateType.DELETE);
        }
    }
}
