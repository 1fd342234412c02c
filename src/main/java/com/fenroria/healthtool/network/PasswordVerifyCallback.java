package com.fenroria.healthtool.network;

import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.personal.UserBean;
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
                parent.user.getUser().setViewReportNeedPasswd(parent.owner.pageIndex + "");
                // The flag goes into the user as stored now, which may hold what other screens saved
                // since parent.user was read.
                UserBean stored = UserSession.userInfoStore.load(parent.context);
                stored.getUser().setViewReportNeedPasswd(parent.owner.pageIndex + "");
                UserSession.userInfoStore.save(parent.context, stored);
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
