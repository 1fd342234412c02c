/*
 * Flattens a received-report or unclaimed-report response into one list for the caller. Parts are
 * appended in order: my list, then member list, then, for unclaimed responses, the other list;
 * null or empty parts are skipped. After a good response, the response's view-report password flag
 * is saved through the repository even when no callback was given.
 */
package com.fenroria.healthtool.network;

import android.content.Context;

import com.fenroria.healthtool.bean.home.AlreadyReceiveListBean;
import com.fenroria.healthtool.bean.home.UnclaimedListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class ReceiveListCallback implements RequestCallback {
    final HealthRepository owner;

    final HealthRepository.Callback callback;

    final UserBean user;

    final Context context;

    ReceiveListCallback(HealthRepository owner, HealthRepository.Callback callback, UserBean user, Context context) {

        this.owner = owner;
        this.callback = callback;
        this.user = user;
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            // Built fresh on each call so results never pile up. For example, 2 of my entries and
            // 3 member entries give a 5-item list with mine first.
            ArrayList dataList = new ArrayList();
            if (o instanceof AlreadyReceiveListBean) {
                AlreadyReceiveListBean listBean = (AlreadyReceiveListBean) o;
                if (listBean.getError() == null) {
                    if (callback != null) {
                        if (listBean.getMyList() != null && listBean.getMyList().size() > 0) {
                            dataList.addAll(listBean.getMyList());
                        }
                        if (listBean.getMemberList() != null && listBean.getMemberList().size() > 0) {
                            dataList.addAll(listBean.getMemberList());
                        }
                        callback.onSuccess(dataList);
                    }

                    // Saved as text via concatenation, outside the callback check, so it runs
                    // whether or not anyone is listening.
                    owner.saveViewReportNeedPasswd(context, listBean.getViewReportNeedPasswd() + "");
                } else {
                    // On a server error the caller gets null instead of a list, then a toast. The
                    // callback must be non-null here because this path does not check it.
                    callback.onSuccess(null);
                    ToastUtil.showErrorToast(context, listBean.getError());
                }
            } else {
                // Any response that is not AlreadyReceiveListBean is treated as UnclaimedListBean;
                // another type would throw ClassCastException.
                UnclaimedListBean listBean = (UnclaimedListBean) o;
                if (listBean.getError() == null) {
                    if (callback != null) {
                        if (listBean.getMyList() != null && listBean.getMyList().size() > 0) {
                            dataList.addAll(listBean.getMyList());
                        }
                        if (listBean.getMemberList() != null && listBean.getMemberList().size() > 0) {
                            dataList.addAll(listBean.getMemberList());
                        }
                        if (listBean.getOtherList() != null && listBean.getOtherList().size() > 0) {
                            dataList.addAll(listBean.getOtherList());
                        }
                        callback.onSuccess(dataList);
                    }

                    owner.saveViewReportNeedPasswd(context, listBean.getViewReportNeedPasswd() + "");
                } else {
                    callback.onSuccess(null);
                    ToastUtil.showErrorToast(context, listBean.getError());
                }
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        // Failures are forwarded without a toast, unlike most callbacks in this package.
        if (callback != null) {
            callback.onError(i, msg);
        }
    }
}
