/*
 * Connects AboutActivity's five TextView fields to views in the given root and sends taps on
 * tv_phone to AboutActivity.onClick. unbind reverses this by clearing the fields and the listener.
 */
package com.bravevel.passenger.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View viewTvPhone;

  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the message.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The phone view is kept so that unbind can remove its click listener.
    viewTvPhone = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap dials once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVersion = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvPhone = null;
    target.tvCopyright = null;

    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;

    this.target = null;
  }
}
