/*
 * Previews a list of image strings in a ViewPager, with a counter in the form current/total. The
 * list arrives through onEvent, which builds the adapter and sets the counter; later page changes
 * update the counter. showCenter adds a scale-in animation on the pager.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.pager.PinchImageAdapter;
import com.fenroria.healthtool.base.BasePopupWindow;

import java.util.ArrayList;

public class ImagePreviewPopup extends BasePopupWindow implements ViewPager.OnPageChangeListener{

    public ViewPager viewPager;
    private TextView numberView;
    private ArrayList<String> images;
    private PinchImageAdapter adapter;

    public ImagePreviewPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public void initView(View view) {
        viewPager=(ViewPager)view.findViewById(R.id.vp_image);
        numberView=(TextView)view.findViewById(R.id.tv_number);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_look_image;
    }

    @Override
    public View getContentView() {
        return viewPager;
    }

    @Override
    public void onEvent(Object eventObj) {
        super.onEvent(eventObj);
        // The event object is cast unchecked to a string list. A null or empty list returns early
        // and leaves no adapter set.
        images=(ArrayList<String>)eventObj;
        if(images==null||images.size()==0){
            return;
        }
        adapter=new PinchImageAdapter(context,images);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Starts the counter at page one; for example, three images show 1/3.
        numberView.setText(String.valueOf("1/"+images.size()));
        adapter.setItemClickListener(new ImagePreviewDeleteListener(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page indexes start at zero, and position+1 is added as an int before the string is
        // joined, so position 1 of 3 images shows 2/3.
        numberView.setText(position+1+"/"+images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showCenter() {
        super.showCenter();
        Animation animation=AnimationUtils.loadAnimation(context,R.anim.anim_popup_scale_show);
        viewPager.startAnimation(animation);
    }
}
