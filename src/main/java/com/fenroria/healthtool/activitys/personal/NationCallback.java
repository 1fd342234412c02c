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
    public void onSuccess2(Object json) {
        if (json != null) {
            NationBean nationBean = (NationBean) json;
            if (nationBean.getError() == null) {
                this.activity.nationList.addAll(nationBean.getData().getUser_folk());
                if (this.activity.nationList != null && this.activity.nationList.size() > 0) {
                    for (int i = 0; i < this.activity.nationList.size(); i++) {
                        if (!this.activity.cache.contains(this.activity.nationList.get(i), this.activity.cache)) {
                            this.activity.cache.save(this.activity.nationList.get(i), this.activity.cache);
                        }
                    }
                }
                this.activity.initNationPicker();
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
