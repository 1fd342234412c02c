/*
 * Runnable that sets ToastUtil's shared snackbarMinHeight to the title bar's measured height plus
 * the status bar height, so it must run after rl_title has been measured.
 */
package com.fenroria.healthtool.fragments.home;

import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.ToastUtil;

class TitleHeightTask implements Runnable {

    final HomePageFragment homePageFragment;

    TitleHeightTask(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void run() {
        ToastUtil.snackbarMinHeight = homePageFragment.rl_title.getMeasuredHeight()
                + KeyboardUtils.getStatusBarHeight(homePageFragment.context);
    }
}
