/*
 * Connects PersonFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it, and routes clicks on the avatar, head, sex and phone rows to
 * target.onClick through DebouncingOnClickListener. unbind reverses this by nulling the fragment's
 * fields and detaching every listener. The target is cleared last, so a second unbind throws
 * IllegalStateException.
 */
package com.bravevel.passenger.module.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind's guard relies on it being cleared.
     */
    protected T target;

    /**
     * Views that carry listeners are kept so that unbind can remove the listeners; views that are
     * only fields need no reference here.
     */
    private View llHeadView;
    private View imgAvatarView;
    private View llSexView;
    private View llPhoneView;

    public PersonFragment_ViewBinding(final T target, View view) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", HeadView.class);
        // The avatar view is both a field and a click source, so it is found once and then cast
        // rather than looked up twice.
        View imgAvatar = Utils.findRequiredView(view, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(imgAvatar, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        imgAvatarView = imgAvatar;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap opens one photo dialog.
        imgAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        llHeadView = Utils.findRequiredView(view, R.id.ll_head, "method 'onClick'");
        llHeadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        llSexView = Utils.findRequiredView(view, R.id.ll_sex, "method 'onClick'");
        llSexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        llPhoneView = Utils.findRequiredView(view, R.id.ll_phone, "method 'onClick'");
        llPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (null == target)
            throw new IllegalStateException("Bindings already cleared.");
        target.headView = null;
        target.imgAvatar = null;
        target.etName = null;
        target.tvSex = null;
        target.tvPhone = null;
        imgAvatarView.setOnClickListener(null);
        imgAvatarView = null;
        llHeadView.setOnClickListener(null);
        llHeadView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        llPhoneView.setOnClickListener(null);
        llPhoneView = null;
        this.target = null;
    }
}
