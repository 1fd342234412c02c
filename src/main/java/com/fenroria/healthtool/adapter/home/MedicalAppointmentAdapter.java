/*
 * Shows a list of appointment packages as rows. The constructor keeps the bean list, the overrides
 * supply the row layout and a holder built over each row view, and bindViewHolder fills that
 * holder from the bean at the given position. The holder binds its views through ButterKnife in
 * its constructor, so bindViewHolder can use its fields directly.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.ViewHolder;
import com.fenroria.healthtool.base.ViewHolderAdapter;
import com.fenroria.healthtool.bean.home.MedicalAppointmentBean;

import java.util.ArrayList;

public class MedicalAppointmentAdapter extends ViewHolderAdapter {
    /**
     * The same list handed to the superclass; bindViewHolder reads it by position.
     */
    private ArrayList<MedicalAppointmentBean> beans;
    public MedicalAppointmentAdapter(Context context, ArrayList<MedicalAppointmentBean> appointmentBeans) {
        super(context, appointmentBeans);
        this.context = context;
        this.beans = appointmentBeans;
    }

    @Override

    public ViewHolder createViewHolder(View view) {
        return new MedicalAppointmentViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_medical_appointment;
    }

    @Override
    public void bindViewHolder(int position, View view, ViewHolder holder1) {
        MedicalAppointmentViewHolder holder = (MedicalAppointmentViewHolder) holder1;
        // With a null or empty list the row keeps whatever its views already show.
        if (beans != null && beans.size() > 0) {
            MedicalAppointmentBean myClaimBean = beans.get(position);
            String imageUrl = myClaimBean.getCoverPictureUrl();
            // A non-empty cover path is appended to a fixed image host. Without one, the URL is
            // built from the type code, so type code T loads ".../package/T.jpg". Both branches
            // show picture_default while loading and if the load fails.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load("http://images.example" + imageUrl)
                        .placeholder(R.drawable.picture_default)
                        .error(R.drawable.picture_default)
                        .into(holder.iv_picture);
            } else {
                // No cover picture: use the default picture for the package type
                String uri = "https://static.example/img/package/" + myClaimBean.getTypeCode() + ".jpg";
                Glide.with(context).load(uri)
                        .placeholder(R.drawable.picture_default)
                        .error(R.drawable.picture_default)
                        .into(holder.iv_picture);
            }
            // An empty name leaves the title untouched instead of clearing it, so a reused row can
            // still show an earlier title.
            if (!TextUtils.isEmpty(myClaimBean.getName())) {
                holder.tv_title.setText(myClaimBean.getName());
            }
            // The suitable crowd text is shown when present; otherwise the sex name is shown after
            // the same prefix.
            if (!TextUtils.isEmpty(myClaimBean.getSuitableCrowd())) {
                holder.tv_content.setText("适宜: " + myClaimBean.getSuitableCrowd());
            } else {
                holder.tv_content.setText("适宜: " + myClaimBean.getSexName());
            }
            // Booking volume and total price are concatenated as they come, so a null value would
            // appear as the text "null".
            holder.tv_number.setText("已预约" + myClaimBean.getHaBookingVolume() + "人");
            holder.tv_money.setText("¥" + myClaimBean.getPriceTotal());

        }
    }

    /**
     * Holder for one row; ButterKnife.bind fills these five fields from the row view through the
     * matching ViewBinder.
     */
    class MedicalAppointmentViewHolder extends ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.iv_picture)
        ImageView iv_picture;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_number)
        TextView tv_number;
        MedicalAppointmentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
