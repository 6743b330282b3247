/*
 * Looks up the five required views of UserInfoActivity's layout by id and stores them, cast to
 * their types, in the activity's fields, and unbind nulls them again. No click listeners are
 * attached here.
 */
package com.bravevel.passenger.module.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    public UserInfoActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", HeadView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(view, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared last, so a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;
        target.imgAvatar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.llPhone = null;

        this.target = null;
    }
}
