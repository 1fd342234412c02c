/*
 * Opens EditMemberOfFamilyActivity for the clicked member. It passes "edit" as the type, plus the
 * member at the bind-time position and that position, and starts the activity for a result with
 * request code 1000. While the adapter is dragging, the click does nothing. The adapter's context
 * must be an Activity for the cast to succeed.
 */
package com.fenroria.healthtool.adapter.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.activitys.personal.EditMemberOfFamilyActivity;

class MemberEditClickListener implements View.OnClickListener {
    final MemberOfFamilyAdapter adapter;
    final int position;

    MemberEditClickListener(MemberOfFamilyAdapter memberOfFamilyAdapter, int position){
        adapter = memberOfFamilyAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dragging){
        }else {
            Intent intent = new Intent(adapter.context, EditMemberOfFamilyActivity.class);
            intent.putExtra("type","edit");
            intent.putExtra("data",adapter.members.get(position));
            intent.putExtra("position",position);
            ((Activity)adapter.context).startActivityForResult(intent,1000);//跳转到家庭成员编辑页面
        }
    }
}
