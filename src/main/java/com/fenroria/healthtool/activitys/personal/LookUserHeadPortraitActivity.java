/*
 * Shows the signed-in user's avatar full screen and offers a menu to pick a new one from the
 * gallery or save the current one to the album. The avatar is either the bundled default or loaded
 * twice by Glide from the portrait path: once into the zoomable view and once as a decoded bitmap
 * for a target object. Picking a new picture goes through a storage-permission check, the image
 * picker with a square crop, and an upload whose callback receives this activity.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.NetworkManager;
import com.fenroria.healthtool.utils.BitmapUtils;
import com.fenroria.healthtool.utils.GlideLoader;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.OptionPickerView;
import com.fenroria.healthtool.views.PinchImageView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LookUserHeadPortraitActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {

    @Bind(R.id.iv_user_avatar)
    PinchImageView iv_user_avatar;
    @Bind(R.id.rl_layouts)
    RelativeLayout rl_layouts;
    @Bind(R.id.pb_loading)
    ProgressBar pb_loading;
    /**
     * The copy scaled by showAvatar; it is null until a bitmap has arrived, and saving falls back
     * to the default picture in that case.
     */
    private Bitmap scaledAvatar;

    /**
     * Only read access is checked before the picker is opened.
     */
    String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    ActivityHandler messageHandler = new ActivityHandler(this);
    private OptionPickerView actionMenuDialog;

    /**
     * Any message reaching this override starts the pick flow: it opens the picker if read access
     * is already granted, otherwise it requests it with code 1, after which EasyPermissions calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    protected void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            openImagePicker();
        } else {
            EasyPermissions.requestPermissions(
                    this, "必要的权限",
                    1, storagePermissions);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_look_user_head_portrait;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "头像", null, null, 0, R.drawable.icon_menu, new LookUserHeadPortraitClickListener(this));
        // The menu button stays hidden until an image is ready; showAvatar and the offline branch
        // below make it visible.
        rightLayout.setVisibility(View.GONE);
        UserBean userBean = UserSession.userInfoStore.load(context);
        // With no portrait path, the default drawable is shown and passed straight to showAvatar,
        // so the menu appears at once.
        if (TextUtils.isEmpty(userBean.getUser().getPortrait())) {
            Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.picture_default);
            iv_user_avatar.setImageBitmap(image);
            showAvatar(image);
        } else {
            // When offline, the menu is shown and the spinner hidden immediately, so the screen is
            // usable without waiting for the network loads below.
            if (!NetworkUtil.isNetworkAvailable(context)){
                rightLayout.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
            }
            // The first load fills the pinch view for display; the second requests a Bitmap so
            // AvatarBitmapTarget receives the decoded image. Both fall back to the default picture
            // on error.
            Glide.with(context)
                    .load("http://image.service.example" + userBean.getUser().getPortrait())
                    .error(R.drawable.picture_default).into(iv_user_avatar);
            Glide.with(context)
                    .load("http://image.service.example" + userBean.getUser().getPortrait()).asBitmap().
                    error(R.drawable.picture_default).into(new AvatarBitmapTarget(this));
        }

    }

    /**
     * Shows the menu, hides the spinner and keeps a copy scaled to 500 by 500 for saving; the
     * displayed image is not changed here.
     */
    void showAvatar(Bitmap image) {
        rightLayout.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
        scaledAvatar = BitmapUtils.scaleBitmap(image, 500, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * The menu dialog is built once, anchored to the view passed on the first call, and reused on
     * later calls.
     */
    void showActionMenu(View v) {
        if (actionMenuDialog == null) {
            actionMenuDialog = new OptionPickerView(this, v, "请选择操作", "从手机相册选择", "保存到手机", OperateType.CHOICE_SEX);
            actionMenuDialog.setOnOperateListener(new HeadPortraitOperateListener(this));
            actionMenuDialog.setupView();
        }
        actionMenuDialog.show();

    }


    private void openImagePicker() {
        //配置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        // The crop frame is the screen width minus 50 dp in both directions, so it is a square;
        // for example, 1080 px width at 3x density gives 1080 − 150 = 930 px per side.
        imagePicker.setFocusWidth(KeyboardUtils.getScreenWidth(context) - KeyboardUtils.dp2px(context, 50.0F));
        imagePicker.setFocusHeight(KeyboardUtils.getScreenWidth(context) - KeyboardUtils.dp2px(context, 50.0F));
        Intent intent = new Intent(context, ImageGridActivity.class);
        // Request code 11 is the one onActivityResult matches.
        startActivityForResult(intent, 11);
    }

    /**
     * 保存头像
     */
    final void saveAvatarToAlbum() {
        // Falls back to the bundled default when no scaled avatar exists yet.
        Bitmap bmp = scaledAvatar == null ? BitmapFactory.decodeResource(getResources(), R.drawable.picture_default) : scaledAvatar;
        BitmapUtils.saveToAlbum(context, bmp);
        ToastUtil.showSuccessSnackbar(titleText, "已保存到系统相册");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result for request 11 is handled; single-pick mode is set, so the
        // first item is the chosen image, and its path is uploaded.
        if (data == null) return;
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 11) {
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);//选择的图片
            String path = result.get(0).path;
            // The upload callback is given this activity so it can act on the result.
            NetworkManager.getInstance(context).uploadPortrait(path,
                    null, new HeadPortraitUploadCallback(this));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openImagePicker();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showErrorSnackbar(titleText, "获取权限失败,请重试");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions turn the system result into the granted or denied
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Returns false for every key, including back. Back first closes an open menu; if no menu is
     * showing, it finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (actionMenuDialog != null && actionMenuDialog.isShowing()) {
                actionMenuDialog.dismiss();
            } else {
                finish();
            }
        }
        return false;
    }
}
