package com.fenroria.healthtool.activitys.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.a.c;
import com.bumptech.glide.request.b.g;
import com.fenroria.healthtool.R;

// Glide target for the avatar; falls back to the default picture when loading fails.
class AvatarBitmapTarget extends g<Bitmap> {
    final LookUserHeadPortraitActivity activity;

    AvatarBitmapTarget(LookUserHeadPortraitActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The loaded bitmap goes to access$5000, but iv_user_avatar is not set on this path.
     */
    @Override
    public void a(Bitmap bitmap, c<? super Bitmap> animation) {
        LookUserHeadPortraitActivity.access$5000(activity, bitmap);
    }

    /**
     * Shows the default picture in iv_user_avatar and also passes it on like a loaded bitmap, so
     * later steps get a bitmap either way.
     */
    @Override
    public void a(Exception e, Drawable errorDrawable) {
        super.a(e, errorDrawable);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.picture_default);
        activity.iv_user_avatar.setImageBitmap(bitmap);
        LookUserHeadPortraitActivity.access$5000(activity, bitmap);
    }
}
