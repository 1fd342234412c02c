/*
 * Closes a row's open edit panel whenever a new touch starts on the list, then lets RecyclerView
 * handle the touch as usual.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenroria.healthtool.adapter.personal.MemberOfFamilyAdapter;

/**
 * 用于判断是否有item的编辑框处于开启状态
 */

public class EditItemRecyclerView extends RecyclerView {
    /**
     * Both fields keep the last values read from the adapter and are refreshed only while the
     * adapter is a MemberOfFamilyAdapter.
     */
    private EditItemLayout editItemLayout;
    private boolean editMode;

    public EditItemRecyclerView(Context context) {
        super(context);
    }

    public EditItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditItemRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断当前的adapter是不是MemberOfFamilyAdapter，如果是
                if (getAdapter() instanceof MemberOfFamilyAdapter) {
                    MemberOfFamilyAdapter adapter = (MemberOfFamilyAdapter) getAdapter();
                    //判读是否有item处于打开的状态
                    editItemLayout = adapter.getOpenedLayout();
                    editMode = adapter.getEditMode();
                }
                // Closes the panel only in edit mode with an opened layout; the event still goes
                // on to super, so scrolling and clicks work normally.
                if (editMode && editItemLayout != null)
                    editItemLayout.close();
                break;
        }
        return super.onTouchEvent(event);
    }
}
