/*
 * Callback that reports an OperateType action on a view at a list position.
 */
package com.fenroria.healthtool.listener;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

public interface OperateListener {
    void onOperate(View v, int position, OperateType type);
}
