package com.fenroria.healthtool.activitys.home;

import android.graphics.Bitmap;

import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Passes a scanned result string to the activity. The no-argument callback shows a failed-to-parse
 * toast.
 */
class ScanResultListener implements com.uuzuche.lib_zxing.activity.b.a {
    final ScanCodeActivity activity;

    ScanResultListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap, String result) {
        activity.handleResult(result);
    }

    @Override
    public void a() {
        ToastUtil.showPlainToast(activity, "解析二维码失败,请选择正确的二维码图片");
    }
}
