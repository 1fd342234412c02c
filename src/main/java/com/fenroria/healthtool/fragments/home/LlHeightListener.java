/*
 * One-shot layout listener that records ll_hegiht's height into
 * IndexAnalysisFragment.offsetHeight, read once the view has been laid out so getHeight() returns
 * its real size rather than 0.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.ViewTreeObserver;

class LlHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final IndexAnalysisFragment indexAnalysisFragment;

    LlHeightListener(IndexAnalysisFragment fragment) {
        this.indexAnalysisFragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        //当布局的状态或者控件的可见性发生改变回调的接口
        //获得根视图并移除布局监听，防止走两次
        indexAnalysisFragment.ll_hegiht.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        indexAnalysisFragment.offsetHeight = indexAnalysisFragment.ll_hegiht.getHeight();
    }
}
