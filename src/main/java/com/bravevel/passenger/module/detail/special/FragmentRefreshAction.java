/*
 * Button listener that hands the clicked dialog to the fragment's closeOnConfirm.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.view.dialog.BaseDialog;

final class FragmentRefreshAction implements BaseDialog.ButtonListener {
  private final SpecialDetailFragment fragment;

  private FragmentRefreshAction(SpecialDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener bound to that fragment.
   */
  public static BaseDialog.ButtonListener create(SpecialDetailFragment fragment) {
    return new FragmentRefreshAction(fragment);
  }

  private static BaseDialog.ButtonListener newInstance(SpecialDetailFragment fragment) {
    return new FragmentRefreshAction(fragment);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    fragment.closeOnConfirm(dialog);
  }
}
