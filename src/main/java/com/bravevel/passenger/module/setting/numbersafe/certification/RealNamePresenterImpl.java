/*
 * Validates a real-name submission and sends it to the server. Checks run in order and stop at the
 * first failure, which is reported through view.showMessage. A valid pair goes to
 * userService.realNameAuth as a map with the id number encrypted. The outcome is routed back to
 * the view, and the request is tracked in the inherited subscriptions.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import android.text.TextUtils;

import javax.inject.Inject;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.HashMap;

public class RealNamePresenterImpl extends BasePresenter implements RealNameContract.RealNamePresenter {
  RealNameContract.RealNameView view;
  PassengerRepository userService;

  @Inject
  public RealNamePresenterImpl(PassengerRepository userService, RealNameContract.RealNameView view) {
    this.userService = userService;
    this.view = view;
  }

  /**
   * Empty name is checked first, then empty id, then IdCardValidator. A blank name with a bad id
   * therefore reports only the name.
   */
  @Override public void submit(String name, String idCard) {
    if (TextUtils.isEmpty(name)) {
      view.showMessage("姓名为空");
      return;
    }
    if (TextUtils.isEmpty(idCard)) {
      view.showMessage("身份证号为空");
      return;
    }
    if(!IdCardValidator.isValid(idCard)) {
      view.showMessage("身份证号不合法");
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    // The name is sent as typed under "realName". The id number goes under the lowercase key
    // "idcard" after HashUtil.encrypt.
    params.put("realName", name);
    params.put("idcard", HashUtil.encrypt(idCard));
    // The subscription is added to BasePresenter's subscriptions, so it is tied to the presenter's
    // lifecycle.
    subscriptions.add(
        userService.realNameAuth(params)
            .compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(() -> showProgress())
            .doAfterTerminate(() -> onRequestFinished())
            .subscribe(
                (String s) -> onSubmitSuccess(s),
                (Throwable th) -> onSubmitError(th)
            )
    );
  }
  final void showProgress() {
    view.setRefreshing(false);
  }

  final void onRequestFinished() {
    view.hideLoading();
  }

  /**
   * The returned string is not inspected. Any success response triggers the view's confirmation
   * and finish.
   */
  private void onSubmitSuccess(String s) {
    view.initSnackbar();
  }

  private void onSubmitError(Throwable th) {
    // A RequestError shows the server's message text.
    if (th instanceof RequestError) {
      view.showMessage(((RequestError)th).getMsg());
    } else {
      view.setTitleRes(R.string.network_error);
    }
  }
}
