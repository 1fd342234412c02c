/*
 * Binds information beans into list rows through the quick adapter's convert callback. Each row
 * shows the title, the source and a picture loaded by Glide. When the adapter is built with
 * showDivider, every row's divider line is shown except the last row's.
 */
package com.fenroria.healthtool.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.dao.InformationBean;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<InformationBean, BaseViewHolder> {

    /**
     * When false, the divider view is never touched and keeps the visibility set in its layout.
     */
    private boolean showDivider = false;

    public InformationAdapter(int layoutResId, List<InformationBean> data, boolean showDivider) {
        super(layoutResId, data);
        this.showDivider = showDivider;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean item) {
        if (item.getTitle() != null) helper.setText(R.id.tv_title, item.getTitle());
        if (item.getSource() != null) helper.setText(R.id.tv_content, item.getSource());
        if (showDivider) {
            // Only the row whose position equals getData().size() - 1 gets false. All others get true.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.v_line, false);
            } else {
                helper.setVisible(R.id.v_line, true);
            }
        }

        // The picture path is appended to the image host. The default picture shows while the
        // image loads and stays if the load fails.
        Glide.with(mContext)
                .load("http://image.example" + item.getPicUrl())
                .placeholder(R.drawable.picture_default)
                .error(R.drawable.picture_default)
                .into((ImageView) helper.getView(R.id.iv_picture));
    }
}
