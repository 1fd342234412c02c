/*
 * Shows a list of title strings. While highlightFirst is set, it colors the first row blue and
 * every other row dark gray.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;

import java.util.List;

public class PresentationAdapter extends ViewHolderAdapter{

    /**
     * Writing this field directly does not redraw the list; setHighlightFirst does.
     */
    public boolean highlightFirst = true;

    public PresentationAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new PresentationViewHolder(view);
    }

    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_presentation;
    }

    @Override
    public void bindViewHolder(int position, View view, ViewHolder holder) {
        PresentationViewHolder viewHolder= (PresentationViewHolder) holder;
        // Items are untyped, so each entry must be a String or this cast throws
        // ClassCastException. A null entry leaves the text unchanged.
        String title=(String)items.get(position);
        if(title!=null){
            viewHolder.tv_titles.setText(title);
        }
        // When highlighting is off, the text color is not set, so the row keeps the color it
        // already has.
        if(highlightFirst){
            if (position == 0){
                viewHolder.tv_titles.setTextColor(Color.parseColor("#4eb8f6"));
            } else {
                viewHolder.tv_titles.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    class PresentationViewHolder extends ViewHolder {
        @Bind(R.id.tv_titles)
        TextView tv_titles;
        public PresentationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
