/*
 * Binds each endurance movement entry to a row by setting its title text.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.EnduranceMovementBean;

import java.util.List;

public class EnduranceMovementAdapter extends BaseQuickAdapter<EnduranceMovementBean, BaseViewHolder> {

    public EnduranceMovementAdapter(int layoutResId, List<EnduranceMovementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnduranceMovementBean item) {
        // A null entry leaves the row's title as it was, including text left over from a reused
        // row.
        if (item != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
    }

}
