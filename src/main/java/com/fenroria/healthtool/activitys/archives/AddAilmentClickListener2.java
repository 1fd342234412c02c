/*
 * Opens the add-ailment screen in add mode by passing type "add", and starts it for a result under
 * request code 1000.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到添加疾病页
 */
class AddAilmentClickListener2 implements View.OnClickListener {
    final AbnormityStateActivity context;

    AddAilmentClickListener2(AbnormityStateActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(context.context, AddAilmentActivity.class);
        i.putExtra("type", "add");
        context.startActivityForResult(i, 1000);
    }
}
