package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.RelationshipBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.ArrayList;

/**
 * Handles a choice in the relationship popup. The add-member option opens the family member form;
 * any other option claims reports for the matching relationship.
 */
final class RelationshipPickListener implements OperateListener {

    final UnReceivesPresentationActivity activity;
    final ArrayList relationList;

    RelationshipPickListener(UnReceivesPresentationActivity activity, ArrayList list) {
        this.activity = activity;
        this.relationList = list;
    }

    @Override
    public void onOperate(View v, int position, OperateType type) {
        RelationshipBean relationship = null;
        String firstItem = activity.relationNames.get(position);
        // The option is matched by its literal label text, so this string must stay identical to
        // the label in relationNames.
        if (firstItem.equals("新增家庭成员")) {
            Intent intent = new Intent(activity.context, AddMemberOfFamilyActivity.class);
            activity.startActivity(intent);
        } else {
            // the last relationship whose user name matches the picked option wins
            if (relationList != null) {
                for (int i = 0; i < relationList.size(); i++) {
                    relationship = firstItem.equals(((RelationshipBean) relationList.get(i)).getRelationUserName())
                            ? (RelationshipBean) relationList.get(i) : relationship;
                }
            }
            // With no name match, relationship stays null and is still passed on. A
            // clickPosition of -1 goes through batchCollar; any other value claims only that
            // row.
            if (activity.clickPosition != -1) {
                activity.collarWithRelation(relationship, activity.clickPosition);
            } else {
                activity.batchCollar(relationship);
            }
        }
    }
}
