/*
 * Retry hook set by MemberOfFamilyListCallback.onError: it sets the empty-state layout to 11, then
 * calls loadMembers on the activity through the parent callback.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.views.LoadDataLayout;

class MemberOfFamilyRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final MemberOfFamilyListCallback parent;

    MemberOfFamilyRetryListener(MemberOfFamilyListCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        parent.activity.rl_empty_view.setStateLayout(11);
        parent.activity.loadMembers();
    }
}
