/*
 * Shows messages as rows whose look depends on a display mode fixed at construction.
 * bindViewHolder fills title, time and content from the bean at the position and shows an unread
 * marker when the read state is "0". It then applies the mode: values 1 to 3 set the action label
 * text, and 0 disables read rows and hides the divider and label.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.MessageInfoBean;

import java.util.ArrayList;

public class MessageListAdapter extends ViewHolderAdapter {
    private ArrayList<MessageInfoBean> messages;
    /**
     * The -1 start value is always replaced by the constructor argument.
     */
    private int displayMode = -1;
    public MessageListAdapter(Context context, ArrayList<MessageInfoBean> messages, int displayMode) {
        super(context, messages);
        this.context = context;
        this.messages = messages;
        this.displayMode = displayMode;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new MessageListViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void bindViewHolder(final int position, View view, ViewHolder holder1) {
        MessageListViewHolder holder = (MessageListViewHolder) holder1;
        // A null or empty list skips filling the row, but the mode switch below still runs.
        if (messages != null && messages.size() > 0) {
            MessageInfoBean messageListBean = messages.get(position);
            // A new listener is attached on every bind, carrying the row's current position.
            holder.ll_item.setOnClickListener(new ItemClickListener(this, position));
            // Null fields leave the previous text in place rather than clearing it.
            if (messageListBean.getBizTypeName() != null) {
                holder.tv_title.setText(messageListBean.getBizTypeName());
            }
            if (messageListBean.getCreatedDate() != null) {
                holder.tv_time.setText(messageListBean.getCreatedDate());
            }
            if (messageListBean.getContent() != null) {
                holder.tv_content.setText(messageListBean.getContent());
            }

            // A read state of "0" shows the tv_message marker; any other value hides it.
            if (messageListBean.getReadState().equals("0")) {
                holder.tv_message.setVisibility(View.VISIBLE);
            } else {
                holder.tv_message.setVisibility(View.GONE);
            }
        }
        // Modes outside 0 to 3 leave the label text, enabled state and divider untouched.
        switch (displayMode) {
            case 1:
                holder.tv_type.setText("查看订单");
                break;
            case 2:
                holder.tv_type.setText("查看报告");
                break;
            case 3:
                holder.tv_type.setText("查看服务");
                break;
            case 0:
                // Only unread messages stay clickable in this mode
                if (messages.get(position).getReadState().equals("0")) {
                    holder.ll_item.setEnabled(true);
                } else {
                    holder.ll_item.setEnabled(false);
                }
                // In mode 0 the divider and the action label are both hidden for every row.
                holder.v_line.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.GONE);
                break;
        }
    }

    class MessageListViewHolder extends ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.v_line)
        View v_line;
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_message)
        TextView tv_message;
        public MessageListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
