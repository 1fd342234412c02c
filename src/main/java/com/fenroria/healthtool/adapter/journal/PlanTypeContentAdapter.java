/*
 * Binds each plan type content entry by setting its title on the row without any check, so each
 * bind replaces any text a reused row held.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.PlanTypeContentBean;

import java.util.List;

public class PlanTypeContentAdapter extends BaseQuickAdapter<PlanTypeContentBean, BaseViewHolder> {

    public PlanTypeContentAdapter(int layoutResId, List<PlanTypeContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanTypeContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
