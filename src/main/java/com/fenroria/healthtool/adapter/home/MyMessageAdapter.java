/*
 * Shows one row per message category in a RecyclerView. onCreateViewHolder and onBindViewHolder
 * delegate to createMessageViewHolder and bindMessageViewHolder. These inflate item_my_message and
 * fill the row with title, content, time, an unread badge and a type icon. setMessages swaps the
 * backing list and triggers a full redraw. Rows get a MessageClickListener carrying their
 * position.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.ArrayList;

public class MyMessageAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<MyMessageListBean> messages;
    /**
     * Public, and also assignable through setMessageListener.
     */
    public OperateListener listener;
    public MyMessageAdapter(Context context, ArrayList<MyMessageListBean> messageLists) {
        this.context = context;
        this.messages = messageLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so getItemCount and every visible row are
     * re-read from the new list.
     */
    public void setMessages(ArrayList<MyMessageListBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessageViewHolder((MyMessageViewHolder) holder, position);
    }

    public MyMessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the item's root element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_message, null);
        return new MyMessageViewHolder(view);
    }

    public void bindMessageViewHolder(MyMessageViewHolder holder, int position) {
        // The click listener is attached before the list check, so every bound row gets one even
        // when the list is empty.
        holder.ll_item.setOnClickListener(new MessageClickListener(this, position));
        if (messages != null && messages.size() > 0) {
            MyMessageListBean messageListBean = messages.get(position);
            if (messageListBean.getTitle() != null) {
                holder.tv_title.setText(messageListBean.getTitle());
            }
            if (messageListBean.getContent() != null) {
                holder.tv_content.setText(messageListBean.getContent());
            }
            if (messageListBean.getTime() != null) {
                holder.tv_time.setText(messageListBean.getTime());
            }
            if (messageListBean.getCountNumber() != null) {
                // The count is parsed with Integer.valueOf, so it must be numeric text. For
                // example, "150" shows "99", "7" shows its own string "7", and "0" or a negative
                // value hides the badge.
                int countNumber = Integer.valueOf(messageListBean.getCountNumber());
                if (countNumber > 0) {
                    holder.tv_message.setVisibility(View.VISIBLE);
                    // The unread badge is capped at 99
                    if (countNumber > 99) {
                        holder.tv_message.setText("99");
                    } else {
                        holder.tv_message.setText(messageListBean.getCountNumber());
                    }

                } else {
                    holder.tv_message.setVisibility(View.GONE);
                }
            } else {
                holder.tv_message.setVisibility(View.GONE);
            }
            // Types 0 to 3 each pick an icon; any other type sets no image, so the view keeps its
            // current drawable.
            switch (messageListBean.getType()) {
                case 0:
                    holder.iv_photo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_system_message));
                    break;
                case 1:
                    holder.iv_photo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_medical_appointme_message));
                    break;
                case 2:
                    holder.iv_photo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_medical_report_message));
                    break;
                case 3:
                    holder.iv_photo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_health_housekeep_message));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so a swap through setMessages keeps it
        // in step with the rows.
        return messages.size();
    }

    public void setMessageListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * Holder for one category row; ButterKnife.bind fills these six fields through the matching
     * ViewBinder.
     */
    class MyMessageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_photo)
        ImageView iv_photo;
        @Bind(R.id.tv_message)
        TextView tv_message;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;

        public MyMessageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
