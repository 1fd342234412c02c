/*
 * Gives the wrapped adapter the bare content view of a recycled row. If the same view comes back,
 * the row is reused; otherwise a new SwipeMenuLayout is built around what came back, with a fresh
 * menu from the list's creator. Every row returned gets its current position and is closed, so a
 * recycled row never shows a menu left open elsewhere. The other methods forward to the wrapped
 * adapter, so counts, ids, view types and observers are its own.
 */
package com.fenroria.healthtool.views.swipemenu;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the app's adapter for SwipeMenuListView: each row view is put into a SwipeMenuLayout
 * with a menu made by the list's SwipeMenuCreator. Everything else is the wrapped adapter's.
 */
class SwipeMenuAdapter implements WrapperListAdapter {
    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a SwipeMenuLayout can be reused; any other recycled view is treated as none.
        SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
        View content = adapter.getView(position, row == null ? null : row.contentView, parent);
        // The wrapped adapter made a new view rather than filling the recycled one, so the old row
        // cannot hold it.
        if (row == null || row.contentView != content) {
            // A view can have only one parent, so the content is taken out of any old row before
            // the new row wraps it.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            SwipeMenu menu = new SwipeMenu();
            // Without a creator the menu stays empty.
            if (listView.menuCreator != null) {
                listView.menuCreator.createMenu(menu);
            }
            row = new SwipeMenuLayout(parent.getContext(), content, menu, listView);
        }
        // Recycled rows move between positions, so this is reset on every call, reuse included.
        row.position = position;
        row.close();
        return row;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers sit on the wrapped adapter, so its change notices reach the list directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
