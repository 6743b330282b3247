/*
 * Adapts the adapter's untyped item-click callback to ActCenterFragment. Each click casts the item
 * to ActCenterVO and passes it through the fragment's static dispatchItemClick to its private
 * handler.
 */
package com.bravevel.passenger.module.activitycenter;

import android.view.View;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.module.vo.ActCenterVO;

final class ActCenterItemClickListener implements OnItemClickListener {
  private final ActCenterFragment fragment;

  private ActCenterItemClickListener(ActCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position, View view, Object actcentervoObj) {
    ActCenterFragment.dispatchItemClick(fragment, position, view, (ActCenterVO) actcentervoObj);
  }

  public static OnItemClickListener create(ActCenterFragment fragment) {
    return new ActCenterItemClickListener(fragment);
  }
}
