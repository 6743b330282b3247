package com.bravevel.passenger.module.message;

import android.view.View;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;

/**
 * Forwards adapter clicks to MessageFragment.onItemClick and holds that fragment.
 */
final class MessageItemClickListener implements com.bravevel.adapter.OnItemClickListener {
  private final MessageFragment fragment;

  private MessageItemClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  public static com.bravevel.adapter.OnItemClickListener create(MessageFragment fragment) {
    return new MessageItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int arg0, View arg1, Object arg2) {
    // The item must be an ActivityCenterEntity, otherwise ClassCastException is thrown.
    fragment.onItemClick(arg0, arg1, (ActivityCenterEntity) arg2);
  }
}
