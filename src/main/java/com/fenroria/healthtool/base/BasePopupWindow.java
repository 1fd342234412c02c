/*
 * Base for full-screen popups shown over an anchor view. The constructor builds an
 * InnerPopupWindow that inflates the subclass layout, fills the screen and hides with an animation
 * when its root is tapped. show plays the show animation and places the window at the bottom.
 * hideWithAnimation sets the dismissing flag, and PopupAnimationListener dismisses the window when
 * the hide animation ends. showCenter and dismissPopup show and dismiss without any animation.
 */
package com.fenroria.healthtool.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.listener.OperateListener;

public abstract class BasePopupWindow {
    public Context context;
    protected View popupView;
    protected InnerPopupWindow popupWindow;
    protected View anchorView;
    public OperateListener operateListener;

    public BasePopupWindow(Context context, View view) {
        this.context = context;
        this.anchorView = view;
        popupWindow = new InnerPopupWindow(context);
    }

    class InnerPopupWindow extends PopupWindow {
        public InnerPopupWindow(Context context) {
            // getLayoutId and later initView run inside the BasePopupWindow constructor, before
            // the subclass's own field initializers have run.
            popupView = View.inflate(context, getLayoutId(), null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(popupView);
            popupView.setOnClickListener(new PopupClickListener(this, BasePopupWindow.this));
            // Allows a soft keyboard for inputs in the popup and resizes the window when it
            // appears.
            setInputMethodMode(INPUT_METHOD_NEEDED);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            initView(popupView);
        }
    }

    // set while the hide animation runs; the window is dismissed when it ends
    boolean dismissing = false;

    private void runAnimation(int resId) {
        // Making the content clickable lets it consume taps, so only taps outside it reach
        // popupView's listener, which hides the popup.
        if (!getContentView().isClickable()) {
            getContentView().setOnClickListener(new EmptyClickListener(this));
        }
        Animation animation = AnimationUtils.loadAnimation(context, resId);
        animation.setAnimationListener(new PopupAnimationListener(this));
        getContentView().startAnimation(animation);
    }



    public void show() {
        // Cleared so that the end of the show animation does not dismiss the window.
        dismissing = false;
        runAnimation(R.anim.anim_popup_show);
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void hideWithAnimation() {
        if ((popupWindow != null) && (popupWindow.isShowing())) {
            // Disabled so further taps are ignored during the hide animation;
            // PopupAnimationListener enables it again before dismissing.
            popupView.setEnabled(false);
            dismissing = true;
            runAnimation(R.anim.anim_popup_hide);
        }
    }

    /**
     * Hook called when the hide animation ends, just before the window is dismissed.
     */
    public void onAnimationEnd(Animation animation) {
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void onDismissed() {
    }

    public void onEvent(Object event) {
    }

    public abstract int getLayoutId();

    public abstract View getContentView();

    public abstract void initView(View view);

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showCenter() {
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }
}
