/*
 * Scans a QR code or barcode with a zxing CaptureFragment placed in fl_my_container, or decodes an
 * image returned to onActivityResult with request code 1000. Both paths report to a
 * ScanResultListener that receives this activity, and returnResult hands a decoded string back to
 * the caller and finishes.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.utils.ImageUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanCodeActivity extends BaseActivity {


    private CaptureFragment captureFragment;


    @Override
    public void initView() {
        super.initView();
        getSwipeBackLayout().setEdgeTrackingEnabled(0);
        initTitleBar(false, "二维码/条形码", null, "相册", 0, 0, new ScanBackListener(this));
        setRightTextColor("#F3582F");
        //初始化解析二维码结果


        initCaptureFragment();//使用接口回调

    }

    private void initCaptureFragment() {
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment,
                R.layout.layout_scan_code);
        // resultListener is set by its field initializer when the instance is built, before
        // initView runs, so it is not null here.
        captureFragment.setAnalyzeCallback(resultListener);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback resultListener = new ScanResultListener(this);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1000) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // data null means no image came back, and nothing happens. Any exception while
                    // resolving the path or decoding is sent to onAnalyzeFailed, as a scan failure
                    // would be.
                    CodeUtils.analyzeBitmap(ImageUtils.getImagePath(this, uri), new ScanResultListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    resultListener.onAnalyzeFailed();
                }
            }

        }

    }

    public void returnResult(String obj) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, obj);
        resultIntent.putExtras(bundle);
        // Callers receive result code 1000, not RESULT_OK, with the success flag and the string in
        // the extras.
        setResult(1000, resultIntent);
        finish();
    }

}
