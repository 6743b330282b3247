/*
 * Rx callback that casts each emitted item to CheckCodeEntity and passes it, with the phone
 * captured at creation, to navigateToCheckRealName on the activity.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import com.bravevel.passenger.data.entity.CheckCodeEntity;

import rx.functions.Action1;

final class ForgetPasswordCheckCodeAction implements Action1 {
  private final ForgetPasswordActivity activity;

  private final String phone;

  private ForgetPasswordCheckCodeAction(ForgetPasswordActivity activity, String phone) {
    this.activity = activity;
    this.phone = phone;
  }

  @Override
  public void call(Object checkCode) {
    // An item of another type throws ClassCastException here.
    activity.navigateToCheckRealName(phone, (CheckCodeEntity) checkCode);
  }

  public static Action1 create(ForgetPasswordActivity activity, String phone) {
    return new ForgetPasswordCheckCodeAction(activity, phone);
  }
}
