/*
 * RecyclerView adapter for family members whose rows sit inside swipeable EditItemLayouts. Each
 * bind registers the row's layout in layouts. It wires touch and click listeners that share the
 * adapter's dragging, editMode and openedLayout fields. It then writes the member's name, age,
 * relationship, masked phone and ID, marriage status and a badge colored by sex. Edit mode and the
 * bulk open, close and restore calls reach every layout bound so far. Row clicks open the edit
 * screen, and the delete text reports through operateListener.
 */
package com.fenroria.healthtool.adapter.personal;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.MemberOfFamilyBean;
import com.fenroria.healthtool.listener.OperateListener;
import de.hdodenhof.circleimageview.CircleImageView;
import com.fenroria.healthtool.views.EditItemLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberOfFamilyAdapter extends RecyclerView.Adapter {

    ArrayList<MemberOfFamilyBean> members;
    /**
     * Set through setDragging. When it is true, row clicks do not open the edit screen, and a
     * touch-down with a layout open restores all layouts.
     */
    boolean dragging;
    /**
     * Pushed to each tracked layout. It also gates the open-on-click and close-on-touch listeners
     * of the delete area.
     */
    boolean editMode;
    /**
     * The layout that MemberDragStateListener last saw open, or null when none is recorded.
     */
    EditItemLayout openedLayout;
    Context context;
    OperateListener operateListener;
    /**
     * Every EditItemLayout ever bound, kept so that edit mode and the bulk calls also reach
     * recycled rows. Bind checks contains first, so each layout appears only once.
     */
    private List<EditItemLayout> layouts = new ArrayList<>();

    public MemberOfFamilyAdapter(Context context, ArrayList<MemberOfFamilyBean> members) {
        this.members = members;
        this.context = context;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        notifyDataSetChanged();
    }

    public void setMembers(ArrayList<MemberOfFamilyBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public MemberOfFamilyViewHolder createMemberViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_of_family,null);
        MemberOfFamilyViewHolder memberOfFamilyViewHolder = new MemberOfFamilyViewHolder(view);
        return memberOfFamilyViewHolder;
    }

    public void bindViewHolder(MemberOfFamilyViewHolder vh, int position) {
        EditItemLayout layout = vh.edit_layout;
        if (!layouts.contains(layout)) layouts.add(layout);
        // A recycled layout takes on the current edit mode each time it is bound.
        layout.setEdit(editMode);
        // All listeners are recreated on every bind, so the positions they capture match the row
        // now shown.
        vh.fl_delete.setOnTouchListener(new MemberResetTouchListener(this));
        vh.fl_delete.setOnClickListener(new LayoutCloseClickListener(this, layout));
        vh.ll_item.setOnTouchListener(new MemberDragTouchListener(this));
        vh.ll_item.setOnClickListener(new MemberEditClickListener(this,position));
        layout.setOnDragStateChangeListener(new MemberDragStateListener(this));
        vh.tv_delete.setOnClickListener(new MemberDeleteClickListener(this,position));
        // Text is written only for a non-empty list. A null field leaves the previous text in
        // place on a recycled view.
        if (members != null && members.size() > 0){
            MemberOfFamilyBean bean = members.get(position);
            if (bean.getName() != null){
                vh.tv_user_name.setText(bean.getName());
            }
            if (bean.getAge() != null){
                // The age is followed by "岁"; for example, an age of 30 shows as "30岁".
                vh.tv_age.setText(bean.getAge() + "岁");
            }
            if (bean.getRelationshipName() != null){
                vh.tv_relationship.setText(bean.getRelationshipName());
            }
            if (!TextUtils.isEmpty(bean.getPhoneNumber())){
                String phoneNumber = bean.getPhoneNumber();
                String start = phoneNumber.substring(3,phoneNumber.length() - 3);
                // The first three and last three characters are kept and the middle is replaced by
                // five asterisks, so "12345678901" becomes "123*****901".
                phoneNumber = phoneNumber.substring(0,3) + "*****" + phoneNumber.substring(phoneNumber.length() - 3);
                vh.tv_phone_number.setText(phoneNumber);
            }
            if (!TextUtils.isEmpty(bean.getIdCard())){
                String id = bean.getIdCard();
                String start = id.substring(5,id.length() - 5);
                // The first five and last five characters are kept with eight asterisks between
                // them, so "ABCDE12345678VWXYZ" becomes "ABCDE********VWXYZ".
                id = id.substring(0,5) + "********" + id.substring(id.length() - 5);
                vh.tv_id.setText(id);
            }
            if (!TextUtils.isEmpty(bean.getMarriage())){
                // Only the value "1" shows "已婚". Any other value, or a null or empty one, shows
                // "未婚".
                if (bean.getMarriage().equals("1")){
                    vh.tv_marriage.setText("已婚");
                }else {
                    vh.tv_marriage.setText("未婚");
                }
            }else {
                vh.tv_marriage.setText("未婚");
            }
            if (!TextUtils.isEmpty(bean.getSex())){
                // Only "male" gives the blue badge when a value is present, and any other value
                // gives red. A missing value also falls back to blue.
                if (bean.getSex().equals("male")){
                    vh.tv_relationship.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
                }else {
                    vh.tv_relationship.setBackground(context.getResources().getDrawable(R.drawable.tv_female_red));
                }
            }else {
                vh.tv_relationship.setBackground(context.getResources().getDrawable(R.drawable.tv_male_blue));
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list size is read directly, so members must be non-null whenever the RecyclerView
        // asks for the count.
        return members.size();
    }

    class MemberOfFamilyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.ll_item) LinearLayout ll_item;
        @Bind(R.id.fl_delete) FrameLayout fl_delete;
        @Bind(R.id.iv_user_avatar) CircleImageView iv_user_avatar;
        @Bind(R.id.tv_relationship) TextView tv_relationship;
        @Bind(R.id.tv_user_name) TextView tv_user_name;
        @Bind(R.id.tv_age) TextView tv_age;
        @Bind(R.id.tv_marriage) TextView tv_marriage;
        @Bind(R.id.tv_phone_number) TextView tv_phone_number;
        @Bind(R.id.tv_id) TextView tv_id;
        @Bind(R.id.tv_delete) AppCompatTextView tv_delete;
        @Bind(R.id.edit_layout) EditItemLayout edit_layout;

        public MemberOfFamilyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The new flag is applied to every tracked layout at once without rebinding rows. Rows bound
     * later pick it up in bindViewHolder.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (EditItemLayout layout : layouts) {
            layout.setEdit(editMode);
        }
    }

    /**
     * Calls reset on each tracked layout.
     */
    public void closeAllLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.reset();
        }
    }

    /**
     * Calls close on each tracked layout.
     */
    public void openAllLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.close();
        }
    }

    /**
     * Calls restore on each tracked layout. MemberDragTouchListener calls this on a touch-down
     * while dragging with a layout open.
     */
    public void restoreAllLayouts() {
        for (EditItemLayout layout : layouts) {
            layout.restore();
        }
    }

    public boolean getEditMode() {
        return editMode;
    }

    public EditItemLayout getOpenedLayout() {
        return openedLayout;
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMemberViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((MemberOfFamilyViewHolder) viewHolder, i);
    }

}
