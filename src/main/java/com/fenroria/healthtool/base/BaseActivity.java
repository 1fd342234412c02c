/*
 * Base for the app's screens. onCreate sets the shared activity_base frame, then calls initView,
 * initData and initListeners in that order; initView inflates the subclass layout from getLayoutId
 * into the frame's root layout. Subclasses set up the title bar with initTitleBar, and the title
 * and right-text setters rely on the views that call looked up. Each activity is pushed on
 * ActivityStack while its views are set up. In onDestroy it is removed from the stack and its OkGo
 * requests are cancelled by tag. ActivityHandler routes Handler messages to dispatchMessage.
 */
package com.fenroria.healthtool.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ActivityStack;
import com.fenroria.healthtool.utils.KeyboardUtils;

import java.lang.ref.WeakReference;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {
    protected View contentView;
    protected Bundle savedInstanceState;
    public int titleHeight;
    public Context context;
    protected RelativeLayout titleLayout;
    public static RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public TextView titleText;
    protected FrameLayout leftBackLayout;
    protected TextView leftText;
    protected TextView rightText;
    public FrameLayout rightLayout;
    private View titleLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // 0x00000000 is fully transparent in ARGB, so the window's decor view draws no background
        // colour.
        getWindow().getDecorView().setBackgroundColor(0x00000000);
        // Must come before initView, which looks up rl_layout in this layout.
        setContentView(R.layout.activity_base);
        initView();
        initData();
        initListeners();
    }

    /**
     * Overrides that look up their own views must call this first, because it is what adds the
     * subclass layout to the window.
     */
    public void initView() {
        ActivityStack.getInstance().push(this);
        KeyboardUtils.init(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // swipe-back is switched off on older devices
            getSwipeBackLayout().setEdgeTrackingEnabled(0);
        }
        context = this;
        // rootLayout is static, so it always points at the root of the most recently created
        // activity; onDestroy sets it to null.
        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inflated with no parent, so it is given MATCH_PARENT params explicitly to fill the root
        // layout.
        contentView = View.inflate(context, getLayoutId(), null);
        contentView.setLayoutParams(layoutParams);
        rootLayout.addView(contentView);
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * With hideTitleBar true, the bar and its divider line are hidden and every other argument is
     * ignored. Otherwise each part is set up only for the arguments supplied, where a null string
     * or a 0 icon means absent. titleText, leftText and rightText stay null when their argument
     * was absent, so setTitle and the right-text setters work only after a value for that part was
     * passed here.
     */
    protected void initTitleBar(boolean hideTitleBar, String title, String leftText, String rightText, int leftIcon,
                                int rightIcon, View.OnClickListener rightClickListener) {
        if (hideTitleBar) {
            this.titleLayout = ((RelativeLayout) findViewById(R.id.rl_title));
            this.titleLayout.setVisibility(View.GONE);
            titleLine = findViewById(R.id.v_line);
            titleLine.setVisibility(View.GONE);
        } else {
            progressBar = (ProgressBar) findViewById(R.id.pb_load);
            if (title != null) {
                this.titleText = ((TextView) findViewById(R.id.tv_title));
                this.titleText.setText(title);
            }
            if ((leftIcon != 0) || (leftText != null))
            {
                this.leftText = ((TextView) findViewById(R.id.tv_left_text));
            }
            // Text wins over icon on the left. For example, leftText "Cancel" with a non-zero
            // leftIcon shows the text with 30 px side margins and no background, and the icon is
            // not used. An icon alone becomes the view's background.
            if (leftText != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = 30;
                params.rightMargin = 30;
                this.leftText.setGravity(Gravity.CENTER);
                this.leftText.setLayoutParams(params);
                this.leftText.setText(leftText);
                this.leftText.setBackgroundResource(0);
            }
            else if (leftIcon != 0) {
                this.leftText.setBackground(getResources().getDrawable(leftIcon));
            }
            if ((rightIcon != 0) || (rightText != null)) {
                this.rightText = ((TextView) findViewById(R.id.tv_right_text));
            }
            // Right side: with both text and icon, the icon is drawn left of the text with 3 px
            // padding; with text only, just the text is set. With an icon only, the view wraps its
            // content, is centred vertically with a 6 px right margin and shows the icon as its
            // background.
            if ((rightText != null) && (rightIcon != 0))
            {
                Drawable drawable = getResources().getDrawable(rightIcon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.rightText.setCompoundDrawables(drawable, null, null, null);
                this.rightText.setCompoundDrawablePadding(3);
                this.rightText.setText(rightText);
            }
            else if (rightText != null)
            {
                this.rightText.setText(rightText);
            }
            else if (rightIcon != 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.rightMargin = 6;
                this.rightText.setLayoutParams(params);
                this.rightText.setBackgroundResource(rightIcon);
            }
            this.leftBackLayout = ((FrameLayout) findViewById(R.id.fl_left_back));
            // The back area always finishes the activity unless a subclass replaces this listener
            // afterwards, as BaseWebViewActivity does.
            this.leftBackLayout.setOnClickListener(new BackClickListener(this));

            // The right area is only made clickable when a listener is supplied.
            if (rightClickListener != null) {
                this.rightLayout = ((FrameLayout) findViewById(R.id.fl_right));
                this.rightLayout.setOnClickListener(rightClickListener);
            }
        }
    }

    /**
     * Receives messages from ActivityHandler while the activity is not finishing; by default they
     * are ignored.
     */
    protected void dispatchMessage(Message msg) {
    }

    /**
     * Needs titleText, which initTitleBar looks up only for a non-null title; a null title here is
     * ignored.
     */
    public void setTitle(String title) {
        if (title != null)
            this.titleText.setText(title);
    }

    public void setRightTextColor(String color) {
        if (color != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on an unknown colour string.
            this.rightText.setTextColor(Color.parseColor(color));
        }
    }

    public void setRightTextColorRes(int colorRes) {
        this.rightText.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * Acts only when both text and icon are given. It looks up the right view itself if
     * initTitleBar did not. A text of a single space sets the icon but leaves the current text
     * unchanged.
     */
    public void setRightText(String text, int iconRes) {
        if ((text != null) && (iconRes != 0)) {
            Drawable drawable = getResources().getDrawable(iconRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (this.rightText == null)
                this.rightText = ((TextView) findViewById(R.id.tv_right_text));
            this.rightText.setCompoundDrawables(drawable, null, null, null);
            this.rightText.setCompoundDrawablePadding(3);
            if ((text != null) && (!" ".equals(text)))
                this.rightText.setText(text);
        }
    }

    public void onEvent(Object event) {
    }

    /**
     * titleHeight stays 0 until the first layout pass after this call, when TitleHeightListener
     * records it once.
     */
    protected void setTitleLayoutListener() {
        if (this.titleLayout == null) {
            this.titleLayout = ((RelativeLayout) findViewById(R.id.rl_title));
        }

        this.titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TitleHeightListener(this));
    }

    /**
     * Forwards every message to dispatchMessage of the given activity while it is not finishing.
     */
    public static class ActivityHandler extends Handler {

        /**
         * A weak reference lets the activity be garbage-collected while messages are still queued;
         * get then returns null.
         */
        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            // Messages are dropped when the activity is gone, is not a BaseActivity, or is
            // finishing.
            if (activity instanceof BaseActivity && !activity.isFinishing()) {
                ((BaseActivity) activity).dispatchMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the push made in initView, cancels OkGo requests tagged with this activity's
        // context and drops the shared loading dialog and static root reference.
        ActivityStack.getInstance().remove(this);
        OkGo.getInstance().cancelTag(context);
        HttpRequestManager.getInstance().loadingDialog=null;
        rootLayout=null;
    }
    public abstract int getLayoutId();
}
