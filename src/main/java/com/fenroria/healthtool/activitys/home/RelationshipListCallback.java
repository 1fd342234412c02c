/*
 * Stores the fetched relationship list on AddMemberOfFamilyActivity and opens its relation picker
 * with it. Errors are ignored, and a null result is stored and passed on without a check.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.network.HealthRepository;

import java.util.ArrayList;

final class RelationshipListCallback implements HealthRepository.Callback {

    final AddMemberOfFamilyActivity activity;

    RelationshipListCallback(AddMemberOfFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.relationships = (ArrayList) object;
        activity.showRelationPicker(activity.relationships);
    }

    @Override
    public void onError(int code, String message) {
    }
}
