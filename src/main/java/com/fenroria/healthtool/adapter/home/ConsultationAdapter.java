/*
 * Shows a consultation chat as a ListView with two row layouts: answers on the left and the user's
 * questions on the right. getItemViewType picks the side from each message's direct flag, and
 * getViewTypeCount tells the ListView there are two kinds so it only hands back a recycled row of
 * the same kind. getView inflates or reuses the row, loads the user's avatar on right-side rows,
 * and fills the message text and time. setConsultations swaps the list and triggers a redraw.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.ConsultationBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ConsultationAdapter extends BaseAdapter {
    private Context context;
    private List<ConsultationBean> consultations;
    private LayoutInflater inflater;
    /**
     * Supplies the portrait path for every right-side row; it is set once in the constructor and
     * never replaced.
     */
    private UserBean user;

    public ConsultationAdapter(Context context, List<ConsultationBean> consultations, UserBean user) {
        this.consultations = consultations;
        this.context = context;
        this.user = user;
        // Built once here so getView does not rebuild an inflater for every row.
        this.inflater = LayoutInflater.from(context);
    }

    public void setConsultations(List<ConsultationBean> consultations) {
        this.consultations = consultations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return consultations.size();
    }

    @Override
    public Object getItem(int position) {
        return consultations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 返回item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only a direct value of "2" gives type 0, the left-hand answer row. Any other value,
        // including null, gives type 1, the right-hand question row.
        if ("2".equals(consultations.get(position).getDirect())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 返回所有的layout的数量
     */
    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns. Otherwise the ListView
        // could hand getView a recycled row built with the other layout.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConsultationBean message = consultations.get(position);
        // 获得消息的类型
        int type = getItemViewType(position);
        ChatViewHolder holder;
        View view;
        // Because recycling stays within one type, a reused convertView already has the right
        // layout for this position's type.
        if (convertView == null) {
            if (type == 0) {
                view = inflater.inflate(R.layout.item_chatting_msg_text_left, null);
            } else {
                view = inflater.inflate(R.layout.chatting_item_msg_text_right, null);
            }
            holder = new ChatViewHolder();
            holder.sendTime = (TextView) view.findViewById(R.id.tv_sendtime);
            holder.content = (TextView) view.findViewById(R.id.tv_chatcontent);
            holder.avatar = (CircleImageView) view.findViewById(R.id.iv_user_avatar);
            view.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
            view = convertView;
        }

        // The avatar loads only on type 1 rows. user.getUser() must be non-null, and a failed load
        // shows the default male head icon.
        if (type != 0) {
            // 用户头像
            String portrait = user.getUser().getPortrait();
            Glide.with(context).load("http://image.example"+portrait)
                    .error(R.mipmap.icon_male_head).into(holder.avatar);
        }

        if (type == 0) {
            // Empty text clears the view so a reused row shows nothing stale, as does the time below.
            if (!TextUtils.isEmpty(message.getAnswer())) {
                holder.content.setText(message.getAnswer());
            } else {
                holder.content.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(message.getQuestion())) {
                holder.content.setText(message.getQuestion());
            } else {
                holder.content.setText("");
            }
        }

        // An empty or missing time clears the view rather than leaving a recycled row's previous
        // time.
        if (!TextUtils.isEmpty(message.getCreated_date())) {
            holder.sendTime.setText(message.getCreated_date());
        } else {
            holder.sendTime.setText("");
        }

        return view;
    }

    static class ChatViewHolder {
        public TextView sendTime;
        public TextView content;
        public CircleImageView avatar;
    }

}
