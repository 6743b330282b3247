/*
 * Button listener that hands a clicked dialog back to the login fragment, which dismisses it and
 * then dials the contact number; instances come only from create.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.view.dialog.BaseDialog;

final class ContactUsDialogListener implements BaseDialog.ButtonListener {

  private final LoginFragment fragment;

  private ContactUsDialogListener(LoginFragment fragment) {

    this.fragment = fragment;

  }

  @Override
  public void onClick(BaseDialog dialog) {

    fragment.dismissAndCallContact(dialog);

  }

  public static BaseDialog.ButtonListener create(LoginFragment fragment) {

    return new ContactUsDialogListener(fragment);

  }

}
