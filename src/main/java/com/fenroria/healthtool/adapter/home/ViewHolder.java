/*
 * Holds a row's name, sex, time, collar, address and turn text views and a collar check box. The
 * constructor binds them from the row view through ButterKnife.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

class ViewHolder extends com.fenroria.healthtool.base.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_collar)
    TextView tv_collar;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_turn)
    TextView tv_turn;
    @Bind(R.id.cb_collar)
    CheckBox cb_collar;

    public ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
