/*
 * Shows one status overlay over the layout, chosen by an integer state: 11 loading, 12 empty, 13
 * server error, 14 network error. Each overlay view is inflated on first use and kept. On every
 * state change both overlays are removed before the chosen one is added again, so at most one is
 * attached. The empty/error overlay gets a click listener built from the state.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;

/**
 * 管理加载的数据布局
 */

public class LoadDataLayout extends RelativeLayout {
    private String customTitle;
    private String emptyHint;
    private TextView titleView;
    private TextView contentView;
    private ImageView emptyImage;
    private Context context;
    /**
     * Static, so it is shared by every instance; it is true from state 11 until the next
     * setStateLayout or hideStateViews call on any instance.
     */
    public static boolean isLoading = false;
    OnLoadDataClickListener loadDataClickListener;

    private RelativeLayout.LayoutParams layoutParams;

    private View loadingView;
    private View emptyView;

    public LoadDataLayout(Context context) {
        super(context);
    }

    /**
     * Reads the first and second attributes of the LoadDataLayout styleable; context and
     * layoutParams used by later inflation are set here.
     */
    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadDataLayout);
        customTitle = ta.getString(0);
        emptyHint = ta.getString(1);
        ta.recycle();
    }

    public void setStateLayout(int state) {
        // Removing first is required because addView throws if the reused view still has a parent.
        hideStateViews();
        // 11: 加载中
        if (state == 11) {
            isLoading = true;
            if (loadingView == null) {
                loadingView = View.inflate(context, R.layout.layout_load, null);
                loadingView.setLayoutParams(layoutParams);
            }
            addView(loadingView);

        } else {
            showEmptyView(state);
        }
    }

    /**
     * 动态修改副文本的内容
     *
     * @param title
     */
    public void setEmptyText(String title) {
        // contentView exists only after showEmptyView has run once, since it is found in the
        // lazily inflated empty view.
        if (title != null)
            contentView.setText(title);
    }


    /**
     * 显示空的视图
     *
     * @param state
     */
    private void showEmptyView(int state) {
        if (emptyView == null) {
            emptyView = View.inflate(context, R.layout.layout_net_emptyview, null);
            emptyView.setLayoutParams(layoutParams);
            titleView = (TextView) emptyView.findViewById(R.id.tv_titles);
            emptyImage = (ImageView) emptyView.findViewById(R.id.iv_photo);
            contentView = (TextView) emptyView.findViewById(R.id.tv_content);
        }
        // The view is reused and state 12 hides the title, so each call makes it visible again
        // first.
        titleView.setVisibility(VISIBLE);
        // A state other than 12, 13 or 14 keeps the title visible and the texts and image from the
        // previous call.
        switch (state) {
            // 无数据
            case 12:
                titleView.setVisibility(GONE);
                // The hint from layout attributes wins; otherwise a default text is shown.
                if (emptyHint != null)
                    contentView.setText(emptyHint);
                else
                    contentView.setText("暂无任何数据");
                emptyImage.setImageResource(R.mipmap.icon_unreceives_presentation);
                break;

            // 服务器错误
            case 13:
                titleView.setText("请求失败");
                contentView.setText("服务器繁忙,无法连接服务器\n" +
                        "\t\t\t请点击屏幕重新加载");
                emptyImage.setImageResource(R.drawable.icon_service_error);
                break;
            // 网络错误
            case 14:

                titleView.setText("网络未连接");
                contentView.setText("您的设备未连接到网络,建议检查后\n" +
                        "\t\t\t\t\t\t\t点击屏幕重新加载");
                emptyImage.setImageResource(R.drawable.icon_net_error);
                break;
        }

        //设置重试的监听
        emptyView.setOnClickListener(new RetryClickListener(LoadDataLayout.this, state));
        addView(emptyView);
    }


    /**
     * 隐藏所有的STate视图
     */
    public void hideStateViews() {
        isLoading = false;
        if (loadingView != null)
            removeView(loadingView);
        if (emptyView != null)
            removeView(emptyView);
    }

    public void setOnLoadDataClickListener(OnLoadDataClickListener loadDataClickListener) {
        this.loadDataClickListener = loadDataClickListener;
    }

    public interface OnLoadDataClickListener {
        void onRetry();
    }
}
