/*
 * Drives the set-new-phone screen. It validates the number, then requests a verification code with
 * the number passed through HashUtil.encrypt. On success it runs a 60-second resend countdown. It
 * then submits the encrypted number with the entered code to change the mobile. Every network and
 * timer subscription is added to the inherited subscriptions collection, and all results reach the
 * screen only through View2 methods.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import android.text.TextUtils;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.Logger;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class PhonePresenter extends BasePresenter implements SetNewPhoneContract.Presenter{

    SetNewPhoneContract.View2 view;
    /**
     * Length of the resend lock in seconds. It is also used to back-date the stored request time
     * when a countdown starts with fewer seconds.
     */
    private static final int COOLING_SECONDS = 60;

    PassengerRepository userService;

    @Inject
    public PhonePresenter(PassengerRepository userService, SetNewPhoneContract.View2 view) {
        this.userService = userService;
        this.view = view;
    }
    @Override
    public void sendCode(String phoneNumber) {
        // Only a number that is non-empty and passes IdCardValidator.isMobile reaches the network.
        // Both other cases set an error title and send nothing.
        if (TextUtils.isEmpty(phoneNumber)) {
            view.setTitleRes(R.string.phone_number_empty);
        } else if (!IdCardValidator.isMobile(phoneNumber)) {
            view.setTitleRes(R.string.phone_number_error);
        } else {
            Subscription subscription = userService.requestVerifyCode(HashUtil.encrypt(phoneNumber),4)
                    .compose(RxSchedulers.<String>applySchedulers())
                    .subscribe(jsonObject -> onSendCodeSuccess(jsonObject),
                            throwable1 -> onSendCodeError(throwable1));
            subscriptions.add(subscription);
        }
    }

    private void onSendCodeSuccess(String jsonObject) {
        startCountdown(COOLING_SECONDS);

    }

    /**
     * A failed send restores the resend label through initSnackbar, so the user can retry at once.
     */
    final void onSendCodeError(Throwable throwable) {
        view.initSnackbar();
    }

    @Override
    public void changePhone(String phoneNumber,String code) {
        // Checks run in this order: empty number, empty code, invalid number. So when both fields
        // are empty, only the number message is shown.
        if (TextUtils.isEmpty(phoneNumber)){
            view.showMessage("手机号不能为空");
        }else if (TextUtils.isEmpty(code)){
            view.showMessage("验证码不能为空");
        }else if (!IdCardValidator.isMobile(phoneNumber)){
            view.showMessage("手机号不合法");
        }else {
            // The code is sent as entered.
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", HashUtil.encrypt(phoneNumber));
            params.put("code", code);


            // doOnSubscribe runs showLoading when the request starts. doOnTerminate runs
            // enableSendButton on both completion and error, so setRefreshing(false) happens
            // whatever the outcome.
            Subscription subscription = userService.changeMobile(params)
                    .compose(RxSchedulers.<String>applySchedulers())
                    .doOnTerminate(() -> enableSendButton())
                    .doOnSubscribe(() -> showLoading())
                    .subscribe(jsonObject -> onChangeSuccess(jsonObject),
                            throwable1 -> handleChangeError(throwable1));
            subscriptions.add(subscription);
        }

    }

    final void enableSendButton() {
        view.setRefreshing(false);
    }

    final void showLoading() {
        view.hideLoading();
    }

    private void onChangeSuccess(String jsonObject){
        view.scheduleSnackbar();
    }

    /**
     * A RequestError shows its own message text; any other throwable shows the generic network
     * error title.
     */
    private void handleChangeError(Throwable throwable){
        if (throwable instanceof RequestError){
            view.showMessage(((RequestError) throwable).getMsg());
        }else {
            view.setTitleRes(R.string.network_error);
        }
    }


    /**
     * cool down！Don't request frequent
     */
    private void startCountdown(int seconds) {
        // Records when the cooldown began. With seconds equal to COOLING_SECONDS the stored time
        // is now. With 45 it is (60 - 45) * 1000 = 15000 ms earlier, as if 15 seconds had already
        // passed.
        userService.setLastRequestTime(System.currentTimeMillis()- (COOLING_SECONDS - seconds) * 1000);
        // interval emits 0, 1, 2 and so on, starting at once and then every second. take(seconds +
        // 1) with seconds - time turns this into 60, 59 down to 0, so the view receives a final 0
        // that re-enables sending.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1) // counts from seconds down to 0
                .map(time -> seconds - time)
                .compose(RxSchedulers.<Long>applySchedulers())
                .subscribe(remaining -> updateCountdown(remaining),
                        PhonePresenter::logError);
        subscriptions.add(subscription);
    }

    /**
     * update countdown of your view.
     */
    private void updateCountdown(Long remaining) {
        view.showCountdown(remaining.intValue());
    }

    /**
     * Countdown stream errors are only logged, so the view keeps whatever countdown text it last
     * showed.
     */
    static void logError(Throwable e) {
        Logger.e("dev-->", "LoginPresenter#startCoolingTime(): " + e);
    }
}
