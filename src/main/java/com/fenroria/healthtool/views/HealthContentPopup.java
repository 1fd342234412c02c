/*
 * A popup built on BasePopupWindow that shows a title and up to three sections (survey, cause and
 * suggestion) over a blurred capture of the anchor view. setData fills each section, or hides its
 * heading and body when its text is empty. The close listener disables the close button until
 * onAnimationEnd re-enables it.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BasePopupWindow;
import com.fenroria.healthtool.utils.BitmapUtils;
import com.fenroria.healthtool.utils.StackBlur;

public class HealthContentPopup extends BasePopupWindow {

    ImageView closeButton;
    private LinearLayout popupLayout;
    private TextView titleView, surveyView, surveyContentView, causeView, causeContentView, suggestionView, suggestionContentView;

    public HealthContentPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public void initView(View view) {
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        surveyView = (TextView) view.findViewById(R.id.tv_survey);
        surveyContentView = (TextView) view.findViewById(R.id.tv_survey_content);
        causeView = (TextView) view.findViewById(R.id.tv_cause);
        causeContentView = (TextView) view.findViewById(R.id.tv_cause_content);
        suggestionView = (TextView) view.findViewById(R.id.tv_suggestion);
        suggestionContentView = (TextView) view.findViewById(R.id.tv_suggestion_content);
        popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
        // The background is built while the view is set up, so it shows the anchor as it looked
        // then; later changes to the anchor do not appear.
        view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), createBackground()));

        //add listener
        closeButton.setOnClickListener(new HealthContentCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_look_health_content;
    }

    @Override
    public View getContentView() {
        return popupLayout;
    }

    /**
     * Captures the anchor view to a bitmap and blurs it with StackBlur. JournalPopup does the same
     * thing with 75 in place of 70.
     */
    private Bitmap createBackground(){
        Bitmap bitmap=BitmapUtils.captureView(anchorView);
        return StackBlur.blur(bitmap,70,true);
    }

    /**
     * Writes to the views found in initView. A null title keeps the current title text, and the
     * survey heading then uses that text. Empty or null sections are set to GONE and are never
     * made visible again here, so a later call that supplies text does not bring them back. Survey
     * and suggestion text is parsed as HTML; cause text is set as plain text.
     */
    public void setData(String title,String surveys,String causes,String suggestions){
        if(title!=null){
            titleView.setText(title);
        }
        if(!TextUtils.isEmpty(surveys)){
            surveyView.setText("关于"+(title!=null?title:titleView.getText()));
            surveyContentView.setText(Html.fromHtml(surveys));
        }else{
            surveyView.setVisibility(View.GONE);
            surveyContentView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(causes)){
            causeView.setText("可能的病因");
            causeContentView.setText(causes);
        }else{
            causeView.setVisibility(View.GONE);
            causeContentView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(suggestions)){
            suggestionView.setText("健康建议");
            suggestionContentView.setText(Html.fromHtml(suggestions));
        }else{
            suggestionView.setVisibility(View.GONE);
            suggestionContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        if(!closeButton.isEnabled()){
            closeButton.setEnabled(true);
        }
    }
}
