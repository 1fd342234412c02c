/*
 * Handles the reply to a family-member request. A reply without error passes memberId, boxed as an
 * Integer, to the wrapped callback when one exists. A server error or a request failure is shown
 * as a snackbar on MemberOfFamilyActivity.rootLayout.
 */
package com.fenroria.healthtool.network;

import com.fenroria.healthtool.activitys.personal.MemberOfFamilyActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.utils.ToastUtil;

class FamilyMemberCallback implements RequestCallback {
    final NetworkManager owner;
     final RequestCallback callback;
     final int memberId;

    FamilyMemberCallback(NetworkManager owner, RequestCallback callback, int memberId) {
        this.owner = owner;
        this.callback = callback;
        this.memberId = memberId;
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply is dropped silently: no callback runs and no snackbar appears.
        if(data==null) {
            return;
        }
        BaseResponse response = (BaseResponse) data;
        if(response.getError() == null) {
            if(callback!=null) {
                callback.onSuccess(Integer.valueOf(memberId));
            }
        } else {
            ToastUtil.showErrorSnackbar(MemberOfFamilyActivity.rootLayout, response.getError());
        }
    }

    @Override
    public void onError(int i, String s) {
        ToastUtil.showWarningSnackbar(MemberOfFamilyActivity.rootLayout, s);
    }
}
