/*
 * Shows a full-screen guide window at the bottom of the anchor as soon as it is constructed.
 * Tapping the photo in its layout dismisses it through GuideDismissListener.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenroria.healthtool.R;

public class HealthGuidePopup {
    GuidePopupWindow popup;

    public HealthGuidePopup(Context context, View anchorView){
        popup=new GuidePopupWindow(context);
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    class GuidePopupWindow extends PopupWindow{

        public GuidePopupWindow(Context context){
            View view=View.inflate(context, R.layout.popupwindow_health_guide,null);

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The window is not focusable, so the back key is not delivered to it; the photo tap
            // is the only way shown here to close it.
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(view);

            ImageView photoView=(ImageView)view.findViewById(R.id.iv_photo);
            photoView.setOnClickListener(new GuideDismissListener(this,HealthGuidePopup.this));
        }
    }
}
