/*
 * Reacts to a pick in ManualCollarActivity's relation list. The position selects a name from
 * owner.relationNames, and that name either starts the add-family-member screen or chooses the
 * matching relationship and shows the name.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.RelationshipBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.ArrayList;

class ManualCollarItemClickListener implements OperateListener {
    final ManualCollarActivity owner;
    final ArrayList<RelationshipBean> relations;

    ManualCollarItemClickListener(ManualCollarActivity owner, ArrayList<RelationshipBean> relations) {
        this.owner = owner;
        this.relations = relations;
    }

    @Override
    public void onOperate(View view, int position, OperateType operateType) {
        String name = owner.relationNames.get(position);
        // The match is on exact text, so the add-member entry in owner.relationNames must carry
        // exactly this label.
        if (name.equals("新增家庭成员")) {
            Intent intent = new Intent(owner.context, AddMemberOfFamilyActivity.class);
            owner.startActivity(intent);
        } else {
            // Every relation is scanned without breaking, so with duplicate names the last match
            // wins; if none matches, owner.relationship keeps its previous value while tv_name
            // still shows the new name.
            for (int i = 0; i < relations.size(); i++) {
                if (name.equals(relations.get(i).getRelationUserName())) {
                    owner.relationship = relations.get(i);
                }
            }
            owner.tv_name.setText(name);
        }
    }
}
