/*
 * Bridges the adapter's item-click callback to MessageFragment.onItemClick, casting each clicked
 * item to ActivityCenterEntity. An item of any other type throws ClassCastException.
 */
package com.bravevel.passenger.module.message;

import android.view.View;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;

final class MessageItemClickListener implements com.bravevel.adapter.OnItemClickListener {
  private final MessageFragment fragment;

  private MessageItemClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  public static com.bravevel.adapter.OnItemClickListener create(MessageFragment fragment) {
    return new MessageItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position, View view, Object item) {
    fragment.onItemClick(position, view, (ActivityCenterEntity) item);
  }
}
