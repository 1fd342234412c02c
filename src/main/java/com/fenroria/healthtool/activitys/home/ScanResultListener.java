/*
 * Receives the result of decoding a QR code image for ScanCodeActivity. A decoded string goes to
 * returnResult, and a failure shows a toast asking for a correct QR code image.
 */
package com.fenroria.healthtool.activitys.home;

import android.graphics.Bitmap;

import com.fenroria.healthtool.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class ScanResultListener implements CodeUtils.AnalyzeCallback {
    final ScanCodeActivity activity;

    ScanResultListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        // The bitmap is not used; only the decoded text is passed on.
        activity.returnResult(result);
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtil.showPlainToast(activity, "解析二维码失败,请选择正确的二维码图片");
    }
}
