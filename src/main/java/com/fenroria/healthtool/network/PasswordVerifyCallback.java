/*
 * Handles the server reply after the report-password setting changes. With no error it signals the
 * caller with null, writes owner.pageIndex as text (for example "2") to the user object and to
 * storage, then loads the report details. Server errors and request failures only show toasts.
 */
package com.fenroria.healthtool.network;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.utils.ToastUtil;

class PasswordVerifyCallback implements HealthRepository.Callback {
    final PasswordConfirmClickListener parent;

    PasswordVerifyCallback(PasswordConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            BaseResponse listBean = (BaseResponse) o;
            if (listBean.getError() == null) {
                if (parent.callback != null) {
                    parent.callback.onSuccess(null);
                }
                // The in-memory user is updated as well as storage, so later checks on this
                // UserBean see the new value without reloading.
                parent.user.getUser().setViewReportNeedPasswd(parent.owner.pageIndex + "");
                parent.owner.saveViewReportNeedPasswd(parent.context, parent.owner.pageIndex + "");
                parent.owner.loadReportDetails(parent.context, parent.unclaimed, parent.user, parent.callback);
            } else {
                ToastUtil.showErrorToast(parent.context, listBean.getError());
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        ToastUtil.showPlainToast(parent.context, msg);
    }
}
