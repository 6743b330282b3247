/*
 * Validates the three password entries and, when they pass, sends hashed values through the
 * repository's changePassword call. The checks run in order, and the first failure shows one
 * message on the view. The request subscription joins the inherited subscriptions, updates the
 * view's refresh and loading state when it is subscribed and when it terminates, and routes
 * success to initSnackbar and errors to a message.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

import android.text.TextUtils;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class ModifyPasswordPresenterImpl extends BasePresenter implements ModifyPasswordContract.ModifyPasswordPresenter {

    PassengerRepository repository;
    ModifyPasswordContract.ModifyPasswordView view;

    @Inject
    public ModifyPasswordPresenterImpl(PassengerRepository repository, ModifyPasswordContract.ModifyPasswordView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void submit(final String oldPwd, final String newPwd, final String newPwd2) {
        if (TextUtils.isEmpty(oldPwd)) {
            view.showMessage("旧密码为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            view.showMessage("新密码为空");
        } else if (TextUtils.isEmpty(newPwd2)) {
            view.showMessage("二次密码为空");
        } else if (!newPwd.equals(newPwd2)) {
            view.showMessage("两次输入的新密码不一致");
        } else if (IdCardValidator.isValidPassword(newPwd)) {
            // All three values, the repeat included, are passed through HashUtil.hash before they
            // go into the request map.
            HashMap<String, Object> map = new HashMap<>();
            map.put("oldPassword", HashUtil.hash(oldPwd));
            map.put("password", HashUtil.hash(newPwd));
            map.put("confirmPassword", HashUtil.hash(newPwd2));

            subscriptions.add(
                repository.changePassword(map)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(this::hideLoading)
                    .doAfterTerminate(this::onComplete)
                    .subscribe((Action1<? super Object>) o -> onSuccess((String) o), (Action1<Throwable>) this::onError)
            );
        } else {
            // Reached when IdCardValidator.isValidPassword rejects the new password; the message
            // states the 6 to 16 character rule.
            view.showMessage("密码长度为6-16位");
        }
    }

    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void onComplete() {
        view.hideLoading();
    }

    private void onSuccess(String obj) {
        view.initSnackbar();
    }

    private void onError(Throwable throwable) {
        // A RequestError supplies its own message to show; any other throwable sets the view's
        // title to the network error string.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.showMessage(error.getMsg());
        } else {
            view.setTitleRes(R.string.network_error);
        }
    }
}
