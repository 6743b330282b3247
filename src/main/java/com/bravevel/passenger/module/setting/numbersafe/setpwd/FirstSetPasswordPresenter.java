/*
 * Checks a new password pair and sends it to PassengerRepository. setPassword tests the pair in a
 * fixed order, and the first failure shows its message and stops. If every check passes, both
 * values are hashed with HashUtil into a map and the request's subscription is added to
 * subscriptions. The Action classes route the request's start, end, result and error back to the
 * methods below.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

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

public class FirstSetPasswordPresenter extends BasePresenter implements SetPasswordContract.Presenter{
    PassengerRepository repository;

    SetPasswordContract.View2 view;

    @Inject
    public FirstSetPasswordPresenter(PassengerRepository repository, SetPasswordContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void setPassword(String pwd, String pwd2) {
        // The messages, in order, say: the password is empty, the second password is empty, the
        // passwords differ, and for anything isPassword rejects, the length must be 6-16. For
        // example, "abc123" with "abc124" stops at the mismatch message.
        if(TextUtils.isEmpty(pwd)){
            view.showMessage("密码为空");
        }else if(TextUtils.isEmpty(pwd2)){
            view.showMessage("二次密码为空");
        }else if(!pwd.equals(pwd2)){
            view.showMessage("密码不一致");
        }else if(IdCardValidator.isPassword(pwd)){
            HashMap<String,Object> map=new HashMap();
            map.put("password", HashUtil.hash(pwd));
            map.put("confirmPassword",HashUtil.hash(pwd2));
            // On subscribe, hideLoading sets refreshing to false. After termination, on success or
            // error, dismissProgress calls view.hideLoading.
            subscriptions.add(repository.setPassword(map)
                    .compose(RxSchedulers.<String>applySchedulers())
                    .doOnSubscribe(HideLoadingAction.create(this))
                    .doAfterTerminate(ShowLoadingAction.create(this))
                    .subscribe(
                            ShowSuccessMessageAction.create(this),
                            ShowErrorMessageAction.create(this)
                    ));
        }else{
            view.showMessage("密码长度为6-16位");
        }

    }


    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void dismissProgress() {
        view.hideLoading();
    }

    void onSetPasswordSuccess(String data) {

        view.initSnackbar();
    }

    /**
     * A RequestError shows its own message. Any other throwable sets the network_error string as
     * the view's title instead.
     */
    void onSetPasswordError(Throwable throwable) {
        if(throwable instanceof RequestError)
            view.showMessage(((RequestError) throwable).getMsg());
        else
            view.setTitleRes(R.string.network_error);
    }

}
