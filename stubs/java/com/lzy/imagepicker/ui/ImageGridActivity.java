/* Stand-in for lzy ImagePicker's ui.ImageGridActivity (not served): a small working screen that lets
 * the user choose one image file on the device. It lists the image files under the public Pictures
 * and DCIM folders (newest first) with a thumbnail from ImagePicker's ImageLoader; a tap returns
 * ImagePicker.RESULT_CODE_ITEMS with an ArrayList<ImageItem> under ImagePicker.EXTRA_RESULT_ITEMS,
 * as PersonalInfoActivity and LookUserHeadPortraitActivity read it. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ImageGridActivity extends Activity {
    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The images are found by walking the public Pictures and DCIM folders on disk, unlike the
        // library, which queries the MediaStore, so images kept in other folders are not listed
        // here.
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(images, new NewestFirst());

        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        ListView list = new ListView(this);
        list.setAdapter(new ImageAdapter());
        list.setOnItemClickListener(new PickListener());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        setContentView(root);
    }

    private void collectImages(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collectImages(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                images.add(file);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static class NewestFirst implements Comparator<File> {
        @Override
        public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
        }
    }

    /** One row: thumbnail and file name. */
    private class ImageAdapter extends ArrayAdapter<File> {
        ImageAdapter() {
            super(ImageGridActivity.this, 0, images);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(12), dp(6), dp(12), dp(6));
                row.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(dp(64), dp(64)));
                TextView name = new TextView(getContext());
                name.setPadding(dp(12), 0, 0, 0);
                row.addView(name);
            }
            File file = getItem(position);
            ImageView thumb = (ImageView) row.getChildAt(0);
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                loader.displayImage(ImageGridActivity.this, file.getAbsolutePath(), thumb, dp(64), dp(64));
            }
            ((TextView) row.getChildAt(1)).setText(file.getName());
            return row;
        }
    }

    /** A tap returns the tapped file as the single chosen image. */
    private class PickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ImageItem item = new ImageItem();
            item.path = images.get(position).getAbsolutePath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            finish();
        }
    }
}
