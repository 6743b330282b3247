/*
 * A dialog button listener that keeps the fragment and the phone number chosen when the dialog was
 * built, and on click calls the fragment's callServicePhone with that number and the clicked
 * dialog.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.view.dialog.BaseDialog;

final class CustomPhoneConfirmListener implements BaseDialog.ButtonListener {
  private final CustomFragment fragment;

  private final String phone;

  private CustomPhoneConfirmListener(CustomFragment fragment, String phone) {
    this.fragment = fragment;
    this.phone = phone;
  }

  public static BaseDialog.ButtonListener create(CustomFragment fragment, String phone) {
    return new CustomPhoneConfirmListener(fragment, phone);
  }

  @Override
  public void onClick(BaseDialog dialog) {
    fragment.callServicePhone(phone, dialog);
  }
}
