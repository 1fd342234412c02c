/*
 * Receives the archive request result and writes it into the fragment's shared archives field. A
 * result with no error text is stored on the user, the user is saved through UserSession's store,
 * and the views are bound; a result with error text only shows that text in a snackbar. On a
 * request error, the copy saved with the user is shown instead. Every path ends by stopping the
 * refresh spinner.
 */
package com.fenroria.healthtool.fragments.archives;

import com.fenroria.healthtool.bean.archives.MyArchivesBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class ArchivesResponseHandler implements RequestCallback {
        final MyArchivesFragment fragment;

        ArchivesResponseHandler(MyArchivesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object obj) {
            // A null result binds nothing but still reaches the spinner stop below.
            if (obj != null) {
                fragment.archives = (MyArchivesBean) obj;
                if (fragment.archives.getError() == null) {
                    //请求后成功才修改 本地的那个
                    fragment.user.setMyArchivesBean(fragment.archives);
                    //最后才去存储用户
                    UserSession.userInfoStore.save(fragment.context, fragment.user);

                    fragment.bindArchives();
                } else {
                    ToastUtil.showErrorSnackbar(fragment.ivUserAvatar, fragment.archives.getError());
                }
            }
            fragment.sw_refresh.setRefreshing(false);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            if (fragment.user != null) {
                // If the user has no saved copy and this is null, bindArchives leaves every view
                // unchanged.
                fragment.archives = fragment.user.getMyArchivesBean();
                fragment.bindArchives();
            }
            ToastUtil.showWarningSnackbar(fragment.ivUserAvatar, errMsg);
            fragment.sw_refresh.setRefreshing(false);
        }
    }
