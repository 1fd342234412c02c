/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseQuickAdapter (not
 * served), written from the app's adapters and
 * their users: a RecyclerView adapter that inflates layoutResId for each item and calls convert, shows
 * header views before the items, reports item clicks with the position in the data, asks for more items
 * when the last one is bound, and can slide items in from the bottom. */
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** openLoadAnimation type: items slide in from the bottom the first time they appear. */
    public static final int SLIDEIN_BOTTOM = 3;

    /** View types from here on are header views, one type each. */
    private static final int HEADER_VIEW_TYPE = 1000;

    /** Set when the first item view is created. Public: the app's adapters hand it to their click listeners. */
    public Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private final List<View> headerViews = new ArrayList<View>();
    private OnItemClickListener<T> onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreView;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** Fills the item's views from item. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Shows this list instead of the current one; load-more starts over. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loadMoreEnabled = loadMoreListener != null;
        loadingMore = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Adds a view shown before the items (after the headers added earlier). */
    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreView = recyclerView;
        this.loadMoreEnabled = true;
    }

    /** The last page came in: no more requests until setNewData. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnabled = false;
    }

    /** A page came in: binding the last item may ask for the next. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Loading a page failed: binding the last item may ask again. */
    public void loadMoreFail() {
        loadingMore = false;
    }

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerViews.size() ? HEADER_VIEW_TYPE + position : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every adapter of the app uses BaseViewHolder itself as K.
        if (viewType >= HEADER_VIEW_TYPE) {
            return (K) new BaseViewHolder(headerViews.get(viewType - HEADER_VIEW_TYPE));
        }
        mContext = parent.getContext();
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new ItemClick(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < headerViews.size()) {
            return;
        }
        convert(holder, mData.get(position - headerViews.size()));
        if (position == getItemCount() - 1 && loadMoreListener != null && loadMoreEnabled && !loadingMore) {
            loadingMore = true;
            // Asked after the layout pass, since the listener may change the data.
            loadMoreView.post(new LoadMoreRequest(loadMoreListener));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animationType == SLIDEIN_BOTTOM && position >= headerViews.size() && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "translationY", holder.itemView.getMeasuredHeight(), 0).setDuration(300).start();
        }
    }

    public interface OnItemClickListener<T> {
        /** position is the index of the item in getData(). */
        void onItemClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private class ItemClick implements View.OnClickListener {
        private final K holder;

        ItemClick(K holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition() - headerViews.size();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        }
    }

    private static class LoadMoreRequest implements Runnable {
        private final RequestLoadMoreListener listener;

        LoadMoreRequest(RequestLoadMoreListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onLoadMoreRequested();
        }
    }
}
