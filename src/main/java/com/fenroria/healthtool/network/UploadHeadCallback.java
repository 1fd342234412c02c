/*
 * Handles the reply to an avatar upload. On a reply without error it writes the new portrait into
 * the stored user, shows the local image and keeps the bitmap in
 * PersonalInfoActivity.avatarBitmap. It then sends an edit_head type broadcast and an action-107
 * intent typed edit_personal_info, shows a success toast and finally gives the portrait to the
 * wrapped callback. Server errors and request failures appear as snackbars anchored to imageView.
 */
package com.fenroria.healthtool.network;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenroria.healthtool.activitys.personal.PersonalInfoActivity;
import com.fenroria.healthtool.bean.personal.UploadHeadBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.BitmapUtils;
import com.fenroria.healthtool.utils.ToastUtil;

class UploadHeadCallback implements RequestCallback {
    final NetworkManager owner;
    final String imagePath;
     final ImageView imageView;
     final RequestCallback callback;

     UploadHeadCallback(NetworkManager owner, String imagePath, ImageView imageView, RequestCallback callback) {
        this.owner = owner;
        this.imagePath = imagePath;
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        if(data!=null) {
            UploadHeadBean uploadHeadBean = (UploadHeadBean)data;
            if(uploadHeadBean.getError() == null) {
                // Relies on NetworkManager.context and on a stored user; a missing user throws
                // before any UI update happens.
                UserBean userBean = UserSession.userInfoStore.load(NetworkManager.context);
                userBean.getUser().setPortrait(uploadHeadBean.getPortrait());
                UserSession.userInfoStore.save(NetworkManager.context, userBean);

                // The bitmap is decoded only for a non-empty path, and it is kept in avatarBitmap
                // even when no ImageView was given.
                if(!TextUtils.isEmpty(imagePath)) {
                    Bitmap bitmap = BitmapUtils.getBitmap(imagePath);
                    if (imageView != null) imageView.setImageBitmap(bitmap);
                    PersonalInfoActivity.avatarBitmap = bitmap;
                }

                NetworkManager.sendTypeBroadcast(NetworkManager.context, "edit_head");
                Intent intent = new Intent("107");
                intent.putExtra("type", "edit_personal_info");
                NetworkManager.context.sendBroadcast(intent);

                ToastUtil.showSuccessToast(NetworkManager.context, "头像上传成功");
                // The callback runs after the stored user has been saved, so it can read the new
                // portrait from the store.
                if(callback != null) {
                    callback.onSuccess(uploadHeadBean.getPortrait());
                }
            } else {
                ToastUtil.showErrorSnackbar(imageView,uploadHeadBean.getError());
            }

        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.showWarningSnackbar(imageView,msg);
    }
}
