/*
 * Reports a click on a city row to the CityListAdapter's listener. It passes the position captured
 * when the row was bound and no operation type, and does nothing when no listener is set.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final int position;

    CityItemClickListener(CityListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onOperate(v,position, null);
        }
    }
}
