/*
 * Feeds a ListView with claimed check-up records, one row per UnclaimedBean. getView inflates a
 * row once, caches its views in a tag holder, and refills them on each reuse. Each refill writes
 * the name, sex badge, check-up time, centre and a relation label mapped from a code.
 * setUnclaimedList swaps the whole list and tells the ListView to redraw. The list must be
 * non-null whenever the ListView asks for its count or items.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.UnclaimedBean;

import java.util.ArrayList;

/**
 * 体检人管理
 * 已领取列表
 */
public class AlreadyReceiveAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes made to it outside show up on the next redraw.
     */
    private ArrayList<UnclaimedBean> unclaimedList;

    public AlreadyReceiveAdapter(Context context, ArrayList<UnclaimedBean> unclaimedList) {
        this.context = context;
        this.unclaimedList = unclaimedList;
    }

    /**
     * The list is replaced rather than copied into, and notifyDataSetChanged makes the ListView
     * call getCount and getView again.
     */
    public void setUnclaimedList(ArrayList<UnclaimedBean> unclaimedList) {
        this.unclaimedList = unclaimedList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list throws here, so callers pass an empty list when there is no data.
        return unclaimedList.size();
    }

    @Override
    public Object getItem(int position) {
        return unclaimedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiveViewHolder holder;
        // A fresh row is inflated and its views are looked up once. A recycled row gets its cached
        // holder back from the tag instead of searching again.
        if (convertView == null) {
            // Passing a null parent means the root's layout parameters from the XML are not
            // applied when the row is inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_already_receive, null);
            holder = new ReceiveViewHolder();
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);//条目
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);//姓名
            holder.sex = (TextView) convertView.findViewById(R.id.tv_sex);//性别
            holder.userName = (TextView) convertView.findViewById(R.id.tv_user_name);//用户名
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);//体检中心
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);//体检时间
            holder.lookIcon = (ImageView) convertView.findViewById(R.id.iv_look);// 是否查看
            convertView.setTag(holder);
        } else {
            holder = (ReceiveViewHolder) convertView.getTag();
        }
        // Name, time, center and relation label are cleared first. Each field below is written only
        // when its value is present.
        if (unclaimedList != null && unclaimedList.size() > 0) {
            UnclaimedBean bean = unclaimedList.get(position);
            holder.name.setText("");
            holder.time.setText("");
            holder.address.setText("");
            holder.userName.setText("");
            if (!TextUtils.isEmpty(bean.getCallName()))
                holder.name.setText(bean.getCallName());

            // "女" gets the red badge and every other non-empty value gets the blue one. An empty
            // sex name leaves the badge as it was.
            if (!TextUtils.isEmpty(bean.getSexName())) {
                holder.sex.setText(bean.getSexName());
                if (bean.getSexName().equals("女")) {
                    holder.sex.setBackground(context.getResources().getDrawable(R.drawable.tv_female_red));
                } else {
                    holder.sex.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
                }
            }

            // Only null is checked here, so an empty string is written as it stands.
            if (bean.getPhExaminationDate() != null) {
                holder.time.setText(bean.getPhExaminationDate());
            }

            if (!TextUtils.isEmpty(bean.getSysCenterName()))
                holder.address.setText(bean.getSysCenterName());

            // Visibility is set in both branches, so a recycled row never keeps the previous
            // record's icon state.
            if (bean.isLook()) {
                holder.lookIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lookIcon.setVisibility(View.GONE);
            }

            // Maps the relation code to a bracketed label; for example, "mom" shows "(母亲)". An
            // unlisted code leaves the label empty. The empty check keeps a null code out of
            // the String switch, which would throw.
            if (!TextUtils.isEmpty(bean.getExaminationTypeByCode())) {
                switch (bean.getExaminationTypeByCode()) {
                    case "me":
                        holder.userName.setText("(我)");
                        break;
                    case "mom":
                        holder.userName.setText("(母亲)");
                        break;
                    case "dad":
                        holder.userName.setText("(父亲)");
                        break;
                    case "father_in_law":
                        holder.userName.setText("(岳父)");
                        break;
                    case "mother_in_law":
                        holder.userName.setText("(岳母)");
                        break;
                    case "old_sister":
                        holder.userName.setText("(姐姐)");
                        break;
                    case "younger_sister":
                        holder.userName.setText("(妹妹)");
                        break;
                    case "wife":
                        holder.userName.setText("(妻子)");
                        break;
                    case "husband":
                        holder.userName.setText("(丈夫)");
                        break;
                    case "son":
                        holder.userName.setText("(儿子)");
                        break;
                    case "daughter":
                        holder.userName.setText("(女儿)");
                        break;
                    case "brother":
                        holder.userName.setText("(哥哥)");
                        break;
                    case "little_brother":
                        holder.userName.setText("(弟弟)");
                        break;
                    case "grandmother_1":
                        holder.userName.setText("(外婆)");
                        break;
                    case "grandfather_1":
                        holder.userName.setText("(外公)");
                        break;
                    case "grandmother":
                        holder.userName.setText("(奶奶)");
                        break;
                    case "grandfather":
                        holder.userName.setText("(爷爷)");
                        break;
                    case "other":
                        holder.userName.setText("(其他)");
                        break;
                }
            }

        }

        return convertView;
    }

    /**
     * Caches the row's child views, found once when the row is inflated, so they don't need to be
     * searched for again on reuse.
     */
    class ReceiveViewHolder {
        LinearLayout itemLayout;
        TextView name;
        TextView sex;
        TextView userName;
        TextView address;
        TextView time;
        ImageView lookIcon;
    }
}
