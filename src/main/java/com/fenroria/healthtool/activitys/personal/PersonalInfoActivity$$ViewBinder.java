/*
 * Wires PersonalInfoActivity's view fields to the inflated layout and attaches click handling.
 * bind looks up each id in the source through the finder, casts the view to the field's type and
 * stores it on the target. The clickable rows and the avatar image also get a listener object that
 * holds this binder and the target. unbind later nulls the same fields. bind must run before the
 * activity touches any of these fields, and every id must exist in the layout.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call reports its description text when the id is absent from source,
     * and castView reports the field name when the view has another type. Either way, a missing or
     * mistyped view stops binding at that field instead of leaving it null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The text fields only display values, so they are bound without listeners.
        target.tv_user_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name,
                "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name,
                "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");

        target.tv_sex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sex,
                "field 'tv_sex'"), R.id.tv_sex, "field 'tv_sex'");

        target.tv_marriage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_marriage,
                "field 'tv_marriage'"), R.id.tv_marriage, "field 'tv_marriage'");

        target.tv_work = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work,
                "field 'tv_work'"), R.id.tv_work, "field 'tv_work'");

        target.tv_location = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_location,
                "field 'tv_location'"), R.id.tv_location, "field 'tv_location'");

        target.tv_birthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_birthday,
                "field 'tv_birthday'"), R.id.tv_birthday, "field 'tv_birthday'");

        target.tv_id = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_id,
                "field 'tv_id'"), R.id.tv_id, "field 'tv_id'");

        target.tv_phone_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_number,
                "field 'tv_phone_number'"), R.id.tv_phone_number, "field 'tv_phone_number'");

        target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address,
                "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");

        target.tv_register_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_register_time,
                "field 'tv_register_time'"), R.id.tv_register_time, "field 'tv_register_time'");

        // A row that is both a field and a click target is looked up once into a local View. The
        // same instance is then cast into the field and given its listener, and the description
        // names both uses so a missing row reports each.
        View view1 = (View) finder.findRequiredView(source, R.id.rl_user_avatar,
                "field 'rl_user_avatar' and method 'onClick'");
        target.rl_user_avatar = (RelativeLayout) finder.castView(view1, R.id.rl_user_avatar,
                "field 'rl_user_avatar'");
        // Each row gets its own listener class, constructed with this binder and the target, so
        // clicks are tied to the activity object bound here.
        view1.setOnClickListener(new UserAvatarClickListener(this, target));
        View view2 = (View)finder.findRequiredView(source, R.id.rl_name,
                "field 'rl_name' and method 'onClick'");
        target.rl_name = (RelativeLayout) finder.castView(view2, R.id.rl_name,
                "field 'rl_name'");
        view2.setOnClickListener(new NameClickListener(this, target));

        View view3 = (View)finder.findRequiredView(source, R.id.rl_sex,
                "field 'rl_sex' and method 'onClick'");
        target.rl_sex = (RelativeLayout) finder.castView(view3, R.id.rl_sex,
                "field 'rl_sex'");
        view3.setOnClickListener(new SexClickListener(this, target));

        View view4 = (View)finder.findRequiredView(source, R.id.rl_marriage,
                "field 'rl_marriage' and method 'onClick'");
        target.rl_marriage = (RelativeLayout) finder.castView(view4, R.id.rl_marriage,
                "field 'rl_marriage'");
        view4.setOnClickListener(new MaritalClickListener(this, target));

        View view5 = (View)finder.findRequiredView(source, R.id.rl_work,
                "field 'rl_work' and method 'onClick'");
        target.rl_work = (RelativeLayout) finder.castView(view5,R.id.rl_work,
                "field 'rl_work'");
        view5.setOnClickListener(new WorkClickListener(this, target));

        View view6 = (View)finder.findRequiredView(source, R.id.rl_location,
                "field 'rl_location' and method 'onClick'");
        target.rl_location = (RelativeLayout) finder.castView(view6,R.id.rl_location,
                "field 'rl_location'");
        view6.setOnClickListener(new LocationClickListener(this, target));

        View view7 = (View)finder.findRequiredView(source, R.id.rl_birthday,
                "field 'rl_birthday' and method 'onClick'");
        target.rl_birthday = (RelativeLayout) finder.castView(view7,R.id.rl_birthday,
                "field 'rl_birthday'");
        view7.setOnClickListener(new BirthdayClickListener(this, target));

        View view8 = (View)finder.findRequiredView(source, R.id.rl_id,
                "field 'rl_id' and method 'onClick'");
        target.rl_id= (RelativeLayout) finder.castView(view8,R.id.rl_id,
                "field 'rl_id'");
        view8.setOnClickListener(new IdClickListener(this, target));

        View view9 = (View)finder.findRequiredView(source, R.id.rl_address,
                "field 'rl_address' and method 'onClick'");
        target.rl_address= (RelativeLayout) finder.castView(view9,R.id.rl_address,
                "field 'rl_address'");
        view9.setOnClickListener(new AddressClickListener(this, target));

        // The avatar image is bound the same way as the rows, with a listener type of its own,
        // distinct from the avatar row's.
        View view10 = (View)finder.findRequiredView(source,R.id.iv_user_avatar,"field 'iv_user_avatar' and method 'onClick'");
        target.iv_user_avatar = (CircleImageView) finder.castView(view10,R.id.iv_user_avatar,"field 'iv_user_avatar'");
        view10.setOnClickListener(new AvatarImageClickListener(this,target));


        // fl_right is only a click target: no field holds it, so unbind has nothing to clear for
        // it.
        View view11 = (View)finder.findRequiredView(source,R.id.fl_right,"method 'onClick'");
        view11.setOnClickListener(new BackClickListener(this, target));

    }

    /**
     * Nulls exactly the fields bind set, so the activity stops referring to the views; the
     * listeners already set on the views are left in place.
     */
    @Override public void unbind(T target) {
        target.tv_user_name = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_marriage = null;
        target.tv_work = null;
        target.tv_location = null;
        target.tv_birthday = null;
        target.tv_id = null;
        target.tv_phone_number = null;
        target.tv_address = null;
        target.tv_register_time = null;

        target.rl_user_avatar = null;
        target.rl_name = null;
        target.rl_sex = null;
        target.rl_marriage = null;
        target.rl_work = null;
        target.rl_location = null;
        target.rl_birthday = null;
        target.rl_id=null;
        target.rl_address=null;
        target.iv_user_avatar = null;
    }
}
