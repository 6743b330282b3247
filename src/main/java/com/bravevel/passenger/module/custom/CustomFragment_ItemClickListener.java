/*
 * Adapts the adapter's untyped item-click callback to CustomFragment.onItemClick, casting the item
 * to CustomVO and passing position and view through unchanged; a non-CustomVO item throws
 * ClassCastException.
 */
package com.bravevel.passenger.module.custom;

import android.view.View;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.module.vo.CustomVO;

final class CustomFragment_ItemClickListener implements OnItemClickListener {
  private final CustomFragment fragment;

  private CustomFragment_ItemClickListener(CustomFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(CustomFragment fragment) {
    return new CustomFragment_ItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position, View view, Object item) {
    fragment.onItemClick(position, view, (CustomVO) item);
  }
}
