/*
 * Builds one list row that holds the adapter's content view and a horizontal strip of buttons made
 * from the SwipeMenu's items, then sizes and places both so the strip sits just past the right
 * edge. The row's own horizontal scroll offset is its open state: zero is closed and the strip's
 * measured width is fully open. SwipeMenuListView drives that offset while a finger drags. A
 * button click goes back to the list view with this row and the button's index, so the list can
 * read the row's position and menu.
 */
package com.fenroria.healthtool.views.swipemenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One SwipeMenuListView row: the adapter's view across the full width with the menu buttons laid
 * out just right of it. Scrolling the row left by up to the menu width brings the menu in.
 */
class SwipeMenuLayout extends ViewGroup {
    final View contentView;
    final SwipeMenu menu;
    /** Adapter position of the row's data, set each time the row is bound. */
    int position;
    /**
     * Horizontal strip whose child order follows the menu's item order, so a button's child index
     * is the index its listener reports.
     */
    private final LinearLayout menuView;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu menu, SwipeMenuListView listView) {
        super(context);
        this.contentView = contentView;
        this.menu = menu;
        // Added first, so the content is child 0 and the menu strip becomes child 1.
        addView(contentView);
        menuView = new LinearLayout(context);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(context);
            button.setBackground(item.getBackground());
            button.setText(item.getTitle());
            button.setTextSize(item.getTitleSize());
            button.setTextColor(item.getTitleColor());
            button.setGravity(Gravity.CENTER);
            // Each button gets its own listener holding its index i, so a click reports which item
            // of the menu's list was tapped.
            button.setOnClickListener(new MenuItemClickListener(listView, this, i));
            // The item's width is used as pixels; the height fills the strip, which onMeasure
            // forces to the content's height.
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(),
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        addView(menuView);
    }

    /**
     * Gives a useful value only after a measure pass; before one it is 0, so open() would scroll
     * to 0 and leave the row closed.
     */
    int getMenuWidth() {
        return menuView.getMeasuredWidth();
    }

    boolean isOpen() {
        // Any positive offset counts as open, including a partial drag.
        return getScrollX() > 0;
    }

    void open() {
        scrollTo(getMenuWidth(), 0);
    }

    void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams lp = contentView.getLayoutParams();
        // The content always gets exactly the row's full width, so the strip can only come into
        // view by scrolling.
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        int height = contentView.getMeasuredHeight();
        // An unspecified width lets the strip take the sum of its button widths; two 100 px
        // buttons give a 200 px strip, which is then the full open offset.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The row's size leaves the strip out, so the strip lies outside the row's bounds until
        // scrolled in.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // Starts at x = width; scrolling by the strip width brings the strip's right edge onto the
        // row's right edge.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
    }

    private static class MenuItemClickListener implements View.OnClickListener {
        private final SwipeMenuListView listView;
        private final SwipeMenuLayout row;
        private final int index;

        MenuItemClickListener(SwipeMenuListView listView, SwipeMenuLayout row, int index) {
            this.listView = listView;
            this.row = row;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            listView.onMenuItemClick(row, index);
        }
    }
}
