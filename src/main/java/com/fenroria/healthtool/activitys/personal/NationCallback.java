/*
 * Handles the nation list reply for the family-member editor. On success it appends the items to
 * the activity's list, stores any not yet in the activity's cache and opens the nation dialog. A
 * reply error or a failed request is shown as a plain toast.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.personal.NationBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class NationCallback implements RequestCallback {
    final EditMemberOfFamilyActivity activity;

    NationCallback(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void onSuccess(Object json) {
        if (json != null) {
            NationBean nationBean = (NationBean) json;
            if (nationBean.getError() == null) {
                // Items are appended to whatever the list already holds rather than replacing it.
                this.activity.nations.addAll(nationBean.getData().getUser_folk());
                if (this.activity.nations != null && this.activity.nations.size() > 0) {
                    for (int i = 0; i < this.activity.nations.size(); i++) {
                        // contains and save take the cache itself as their second argument. Only
                        // entries that contains reports as missing are saved, so repeated loads do
                        // not store duplicates in the cache.
                        if (!this.activity.nationCache.contains(this.activity.nations.get(i), this.activity.nationCache)) {
                            this.activity.nationCache.save(this.activity.nations.get(i), this.activity.nationCache);
                        }
                    }
                }
                // The dialog opens only after the list is filled; a null reply never opens it.
                this.activity.showNationDialog();
                return;
            }
            ToastUtil.showToast(this.activity.context, nationBean.getError());
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(this.activity.context, msg);
    }
}
