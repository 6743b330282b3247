/*
 * Routes list item clicks to the fragment. The adapter's untyped item is cast to AddressVO and
 * passed, with its position and view, to onAddressItemClick, and an item of any other type throws
 * ClassCastException.
 */
package com.bravevel.passenger.module.selectaddress;

import android.view.View;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.module.vo.AddressVO;

final class SelectAddressItemClickListener implements OnItemClickListener {
  private final SelectAddressFragment fragment;

  private SelectAddressItemClickListener(SelectAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(SelectAddressFragment fragment) {
    return new SelectAddressItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position, View view, Object item) {
    fragment.onAddressItemClick(position, view, (AddressVO) item);
  }
}
