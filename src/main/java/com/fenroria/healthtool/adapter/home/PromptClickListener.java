package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

/**
 * The "assessments not done" prompt row: reports LOOK_ASSESSMENT for the row's position to the
 * adapter's operate listener, if one is set.
 */
class PromptClickListener implements View.OnClickListener {
    final MyHealthServiceAdapter adapter;
    final int position;

    PromptClickListener(MyHealthServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.operateListener != null) {
            adapter.operateListener.onOperate(v, position, OperateType.LOOK_ASSESSMENT);
        }
    }
}
