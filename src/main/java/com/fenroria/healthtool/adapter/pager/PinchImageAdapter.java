/*
 * Pages through images given by URL, using one PinchImageView per URL that is built in the
 * constructor and loaded with Glide when its page is instantiated. Each view's click goes through
 * PinchImageClickListener to itemClickListener. Because the listener is read only at click time,
 * setItemClickListener may set it after construction.
 */
package com.fenroria.healthtool.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.views.PinchImageView;

import java.util.ArrayList;

//自定义图片浏览的adapter
public class PinchImageAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    private Context context;
    ArrayList<PinchImageView> views = new ArrayList<PinchImageView>();
    OperateListener itemClickListener;

    public PinchImageAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        // Views are created up front, so a page's view is the same object each time it is
        // instantiated. A null or empty list creates no views.
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                PinchImageView pinchImageView = new PinchImageView(context);
                views.add(pinchImageView);
                pinchImageView.setOnClickListener(new PinchImageClickListener(this));
            }
        }
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PinchImageView imageView = null;
        // The image is reloaded every time the page is instantiated, and picture_default is shown
        // while it loads or if loading fails.
        if (views != null && views.size() > 0) {
            imageView = views.get(position);
            Glide.with(context)
                    .load(imageUrls.get(position))
                    .placeholder(R.drawable.picture_default)
                    .error(R.drawable.picture_default)
                    .into(views.get(position));
        }
        container.addView(imageView);
        // The view itself serves as the page key, which isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view stays in views, ready for reuse when the pager instantiates that
        // position again.
        container.removeView((View) object);
    }

    public void setItemClickListener(OperateListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
