package com.fenroria.healthtool.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;

/**
 * Builds the "no data" view of a list screen (an icon with a text under it) and works out how
 * many pages of a paged list are left after the first.
 */
public class EmptyViewHelper {

    private static EmptyViewHelper instance;
    private Context context;
    /** The views of the last empty view built, for the caller to adjust. */
    public TextView titleView;
    public ImageView iconView;

    /** The context is replaced on every call, so views are built with the latest caller's. */
    public static synchronized EmptyViewHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EmptyViewHelper();
        }
        instance.context = context;
        return instance;
    }

    /** A null emptyView is built new; a given one only gets the new text. */
    public View getEmptyView(View emptyView, String text) {
        if (emptyView == null) {
            RelativeLayout layout = new RelativeLayout(context);
            iconView = new ImageView(context);
            iconView.setId(View.generateViewId());
            iconView.setImageResource(R.mipmap.icon_unreceives_presentation);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layout.addView(iconView, iconParams);
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.BELOW, iconView.getId());
            layout.addView(titleView, titleParams);
            emptyView = layout;
        }
        titleView.setText(text);
        return emptyView;
    }

    /**
     * Pages after the first one, e.g. 23 items in pages of 10 leave 2. When the items fit in the
     * first page, allLoadedText is shown as a toast.
     */
    public int calculatePageIndex(int total, int pageSize, String allLoadedText) {
        int pages = total / pageSize + (total % pageSize > 0 ? 1 : 0);
        int remaining = Math.max(pages - 1, 0);
        if (remaining == 0) {
            ToastUtil.showToast(context, allLoadedText);
        }
        return remaining;
    }
}
