package com.fenroria.healthtool.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.dao.InformationBean;

import java.util.List;

public class InformationAdapter extends a_2<InformationBean, g> {

    /**
     * When false, every row leaves R.id.v_line as the layout defines it.
     */
    private boolean showDivider = false;

    public InformationAdapter(int layoutResId, List<InformationBean> data, boolean showDivider) {
        super(layoutResId, data);
        this.showDivider = showDivider;
    }

    @Override
    protected void a(g helper, InformationBean item) {
        if (item.getTitle() != null) helper.a(R.id.tv_title, item.getTitle());
        if (item.getSource() != null) helper.a(R.id.tv_content, item.getSource());
        if (showDivider) {
            // Only the row whose position equals f().size() - 1 gets false. All others get true.
            if (helper.getAdapterPosition() == f().size() - 1) {
                helper.a(R.id.v_line, false);
            } else {
                helper.a(R.id.v_line, true);
            }
        }

        // The picture path is appended to the fixed image host.
        g_2.b(b)
                .a("http://image.example" + item.getPicUrl())
                .a(R.drawable.picture_default)
                .b(R.drawable.picture_default)
                .a((ImageView) helper.a(R.id.iv_picture));
    }
}
