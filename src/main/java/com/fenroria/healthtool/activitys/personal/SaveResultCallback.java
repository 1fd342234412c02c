/*
 * Finishes a personal-info save. The constructor captures the submitted text values. If the
 * response carries no error, it copies them, plus the marital, city, province and profession
 * choices held on the activity, into the stored UserBean. It then saves the bean, announces the
 * edit by broadcast and closes the activity. A response error or a failed request only shows a
 * toast, leaving the stored user and the screen unchanged.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

import com.fenroria.healthtool.bean.personal.SavePersonalInfoBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class SaveResultCallback implements RequestCallback {
    final PersonalInfoActivity activity;
    final String address;
    final String birthday;
    final String idCardNo;
    final String mobilePhone;
    final String name;
    final String sex;

    SaveResultCallback(PersonalInfoActivity activity, String name, String idCardNo, String birthday, String sex, String mobilePhone, String address) {
        super();
        this.activity = activity;
        this.name = name;
        this.idCardNo = idCardNo;
        this.birthday = birthday;
        this.sex = sex;
        this.mobilePhone = mobilePhone;
        this.address = address;
    }

    @Override
    public void onSuccess(Object data) {
        // A null data ends silently: no toast, and the screen stays open.
        if (data != null) {
            SavePersonalInfoBean personalInfoBean = (SavePersonalInfoBean) data;
            // Only a null error string counts as success; any error text, even an empty one, goes
            // to the error toast.
            if (personalInfoBean.getError() == null) {
                // The stored user is loaded, edited and saved back, so fields not set below keep
                // their stored values.
                UserBean userBean = UserSession.userInfoStore.load(activity.context);
                userBean.getUser().setCallName(name);
                userBean.getUser().setIdCardNo(idCardNo);
                userBean.getUser().setBirthday(birthday);
                userBean.getUser().setMarryStateCode(activity.marryStateCode);
                userBean.getUser().setSexName(sex);
                userBean.getUser().setMobilePhone(mobilePhone);
                userBean.getUser().setCityName(activity.cityName);
                userBean.getUser().setCityId(activity.cityId);
                userBean.getUser().setProvinceId(activity.provinceId);
                userBean.getUser().setProvinceName(activity.provinceName);
                userBean.getUser().setProfessionId(activity.professionId);
                userBean.getUser().setProfessionName(activity.professionName);
                userBean.getUser().setAddress(address);
                UserSession.userInfoStore.save(activity.context, userBean);
                // Two notifications go out: the manager's typed broadcast and a direct Intent with
                // action "107" that carries the same type extra.
                NetworkManager.sendTypeBroadcast(activity.context, "edit_personal_info");
                Intent intent = new Intent("107");
                intent.putExtra("type", "edit_personal_info");
                activity.sendBroadcast(intent);
                ToastUtil.showSuccessToast(activity.context, "个人资料保存成功");
                activity.finish();
            } else {
                ToastUtil.showErrorToast(activity.context, personalInfoBean.getError());
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(activity.context, msg);
    }
}
