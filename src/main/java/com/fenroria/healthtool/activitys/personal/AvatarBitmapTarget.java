package com.fenroria.healthtool.activitys.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenroria.healthtool.R;

// Glide target for the avatar; falls back to the default picture when loading fails.
class AvatarBitmapTarget extends SimpleTarget<Bitmap> {
    final LookUserHeadPortraitActivity activity;

    AvatarBitmapTarget(LookUserHeadPortraitActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The loaded bitmap goes to showAvatar, but iv_user_avatar is not set on this path.
     */
    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        activity.showAvatar(bitmap);
    }

    /**
     * Shows the default picture in iv_user_avatar and also passes it on like a loaded bitmap, so
     * later steps get a bitmap either way.
     */
    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.picture_default);
        activity.iv_user_avatar.setImageBitmap(bitmap);
        activity.showAvatar(bitmap);
    }
}
