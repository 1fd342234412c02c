/*
 * On success, calls markUnclaimedLook with the list activity's selectedPosition, read when the
 * reply arrives rather than when this callback was built. Errors do nothing.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.network.HealthRepository;

class PresentationRetryCallback implements HealthRepository.Callback {
    final PresentationListActivity activity;

    PresentationRetryCallback(PresentationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.markUnclaimedLook(activity.selectedPosition);
    }

    @Override
    public void onError(int errorCode, String message) {

    }
}
