/*
 * Adapts a list of items to row views for a list widget and reuses recycled rows with their
 * holders. getView inflates getLayoutId and asks the subclass for a holder only when no view is
 * recycled, and keeps the holder in the view's tag. It passes the row and its holder to
 * bindViewHolder on every call. setItems replaces the list and refreshes the widget.
 */
package com.fenroria.healthtool.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenroria.healthtool.listener.OperateListener;

import java.util.List;

public abstract class ViewHolderAdapter<T> extends BaseAdapter {
    public Context context;
    protected List<T> items;
    public OperateListener operateListener;
    public ViewHolderAdapter(Context context,List<T> items){
        this.items=items;
        this.context=context;
    }
    @Override
    public int getCount() {
        // A null or empty list counts as 0 rows, so the widget requests no views or items.
        if (items!=null && items.size()!=0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so it is valid only for positions below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable when the items change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent view; the holder made for it travels with the view through
            // its tag.
            convertView = LayoutInflater.from(context).inflate(getLayoutId(),null);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder created for it by createViewHolder.
            holder=(ViewHolder) convertView.getTag();
        }
        bindViewHolder(position, convertView, holder);
        return convertView;
    }
    public void setItems(List<T> items){
        this.items=items;
        notifyDataSetChanged();
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }


    public abstract int getLayoutId();

    public abstract ViewHolder createViewHolder(View convertView);

    public abstract void bindViewHolder(int position, View convertView, ViewHolder holder);


}
