/*
 * setViewPager builds one TextView tab per adapter page inside the single LinearLayout child, so
 * child index i always matches page i. Each tab's click listener sets the pager's page. A
 * page-change listener calls refreshTabs, which recolours the tabs and scrolls the selected one to
 * the centre. The pager must already have its adapter when setViewPager runs, because the tab
 * titles and count come from it.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontally scrolling row of tabs, one per page title of a ViewPager. A tab tap shows its page;
 * the current page's tab is highlighted and scrolled into view.
 */
public class CategoryTabStrip extends HorizontalScrollView {

    /**
     * Opaque ARGB text colours for the selected tab and for the other tabs.
     */
    private static final int SELECTED_COLOR = 0xFFFF8A00;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private ViewPager pager;

    public CategoryTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to the strip's width when the tabs together are narrower than the
        // strip.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView holds a single child, so every tab goes into this container.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new TabPageChangeListener());
        // Removes tabs left from an earlier call, so tab indexes match the new adapter.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12 dp in pixels, truncated; for example, density 3 gives 36.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Each listener keeps its own index, so a tap shows the page with that index.
            tab.setOnClickListener(new TabClickListener(i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Colours the tabs for the pager's page at the moment of the call.
        refreshTabs();
    }

    /** Highlights the current page's tab and scrolls it to the middle when the row is wider. */
    public void refreshTabs() {
        if (pager == null) {
            return;
        }
        int current = pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // Null when the current index has no tab, for example with an empty adapter.
        View tab = tabsContainer.getChildAt(current);
        if (tab != null) {
            // Centres the tab: left 500, width 100 and strip width 400 give 350, which puts the
            // tab's centre, 550, in the middle of the 350 to 750 view. The scroll view clamps
            // targets outside its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private class TabClickListener implements View.OnClickListener {
        private final int index;

        TabClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            pager.setCurrentItem(index);
        }
    }

    private class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            refreshTabs();
        }
    }
}
