/*
 * Shows a full-screen, focusable window over a blurred capture of the anchor, listing the items in
 * a three-column grid. show starts a rotate-in on the close button and a show animation on the
 * grid, then displays the window. hide sets dismissing and plays the hide animation; when that
 * animation ends, PopupAnimationListener dismisses the window and re-enables the controls. Grid
 * taps close the window at once and forward to the item listener, while the close button and back
 * key both go through hide.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.PhotoTitleGridAdapter;
import com.fenroria.healthtool.dao.LabelCountBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.BitmapUtils;
import com.fenroria.healthtool.utils.StackBlur;

import java.util.ArrayList;

public class JournalPopup {

    public Context context;
    public JournalPopupWindow popupWindow;
    private View anchor;
    /**
     * journalView, closeButton, itemListener and dismissing are package-private because the
     * listener classes read or write them.
     */
    View journalView;
    ImageView closeButton;
    private RecyclerView recyclerView;
    private ArrayList<LabelCountBean> items;
    private PhotoTitleGridAdapter adapter;
    OperateListener itemListener;
    /**
     * Set to true by hide and back to false by show. PopupAnimationListener dismisses the window
     * only when it is true, so the end of a show animation leaves the window open.
     */
    boolean dismissing=false;

    public JournalPopup(Context context, View anchor, ArrayList<LabelCountBean> items){
        this.context=context;
        this.anchor=anchor;
        this.items=items;
        // The inner window's constructor assigns journalView, closeButton, recyclerView and
        // adapter on this object. items must be set before this line because the adapter is built
        // from them.
        popupWindow=new JournalPopupWindow(context);
    }

    public void setItemListener(OperateListener listener){
        itemListener=listener;
    }

    private Bitmap blurBackground(){
        Bitmap bitmap=BitmapUtils.captureView(anchor);
        return StackBlur.blur(bitmap,75,true);
    }

    private void playAnimation(int animRes){
        Animation animation=AnimationUtils.loadAnimation(context,animRes);
        animation.setAnimationListener(new PopupAnimationListener(this));
        recyclerView.startAnimation(animation);
    }

    /**
     * Resets dismissing before the show animation, so the end of that animation does not dismiss
     * the window.
     */
    public void show() {
        rotateIn(closeButton);
        dismissing=false;
        playAnimation(R.anim.anim_popup_show);
        if(popupWindow!=null){
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide(){
        dismissing=true;
        playAnimation(R.anim.anim_popup_hide);
        rotateOut(closeButton);
    }

    private void rotateIn(ImageView view){
        // Rotates by 90 degrees around the button's centre over 600 ms and keeps the end angle
        // through fillAfter. rotateOut turns by -90 over 800 ms without fillAfter.
        RotateAnimation rotateAnimation=new RotateAnimation(0,90,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(600);
        view.setAnimation(rotateAnimation);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.startNow();
    }

    private void rotateOut(ImageView view){
        RotateAnimation rotateAnimation=new RotateAnimation(0,-90,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(800);
        view.setAnimation(rotateAnimation);
        rotateAnimation.startNow();
    }

    class JournalPopupWindow extends PopupWindow {

        public JournalPopupWindow(Context context){
            journalView =View.inflate(context, R.layout.popupwindow_journal,null);

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setOutsideTouchable(false);
            setContentView(journalView);

            //findview
            closeButton=(ImageView)journalView.findViewById(R.id.iv_close);
            recyclerView=(RecyclerView)journalView.findViewById(R.id.rv_journal);
            GridLayoutManager glm=new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(glm);
            adapter=new PhotoTitleGridAdapter(R.layout.item_journal_selected,items);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new JournalItemClickListener(this,JournalPopup.this));

            // The blur is taken when the window is built, so the background shows the anchor as it
            // was at construction, not at each show.
            journalView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), blurBackground()));

            // 让弹出窗体的内容可获取焦点，以便接收返回键
            journalView.setFocusable(true);
            journalView.setFocusableInTouchMode(true);

            //add listener
            closeButton.setOnClickListener(new JournalCloseListener(this,JournalPopup.this));
            journalView.setOnKeyListener(new JournalKeyListener(this,JournalPopup.this));
        }
    }
}
