/*
 * Connects the holder's home-section fields (avatar, nickname, phone input and next button) to
 * their views by id. Clicks on the next button go to the holder's onClick through a
 * DebouncingOnClickListener, which drops a repeat click that comes before the pending one is
 * handled. unbind nulls each field and removes the listener; a second unbind throws. All four
 * views are required, so a layout missing one of the ids makes the constructor throw.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class HolderWxInfoHome_ViewBinding<T extends HolderWxInfoHome> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public HolderWxInfoHome_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_circle_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    // The next button is held separately so unbind can remove its click listener; the same view is
    // then cast to TextView for tvBtnNext.
    viewBtnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(viewBtnNext, R.id.btn_next, "field 'tvBtnNext'", TextView.class);
    viewBtnNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvNickName = null;
    target.etPhone = null;
    target.tvBtnNext = null;

    // Detaching the listener breaks its link to the target before the button reference is dropped.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
