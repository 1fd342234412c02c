/*
 * Receives a relationship list for UnReceivesPresentationActivity and opens its relation picker
 * with it. It also records which row started the request.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.network.HealthRepository;

import java.util.ArrayList;
import java.util.Collections;

final class RecordListCallback implements HealthRepository.Callback {

    final UnReceivesPresentationActivity activity;
    final int position;

    RecordListCallback(UnReceivesPresentationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            // The position is stored only for a non-null result. RelationshipPickListener later
            // reads clickPosition, where -1 means a batch claim and any other value means this
            // single row.
            activity.clickPosition = position;
            UnReceivesPresentationActivity.firstVisit = false;
            ArrayList relationshipList = (ArrayList) object;
            // The list is reversed in place, so the picker shows it in the reverse of the received
            // order.
            Collections.reverse(relationshipList);
            activity.showRelationPicker(relationshipList);
        }
    }

    /**
     * Errors are ignored; no message is shown and the picker does not open.
     */
    @Override
    public void onError(int code, String message) {
    }
}
