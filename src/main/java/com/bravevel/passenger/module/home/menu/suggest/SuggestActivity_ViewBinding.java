/*
 * Binds SuggestActivity's invite QR ImageView and routes its clicks, through ButterKnife's
 * debouncing listener, to the activity's onClick. unbind reverses both steps and can run only
 * once.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SuggestActivity_ViewBinding<T extends SuggestActivity> implements Unbinder {
  protected T target;

  private View inviteQrView;

  public SuggestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_invite_qr, "field 'ivInviteQR' and method 'onClick'");
    target.ivInviteQR = Utils.castView(view, R.id.iv_invite_qr, "field 'ivInviteQR'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    inviteQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivInviteQR = null;

    inviteQrView.setOnClickListener(null);
    inviteQrView = null;

    this.target = null;
  }
}
