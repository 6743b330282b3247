/*
 * Drives the verification-code flow. sendCode requests a code for the hashed phone and, on
 * success, starts a 60-second countdown that ticks into the view. verifyCode submits the mobile,
 * code and type, and on success tells the view to move on. Failures show a RequestError's message,
 * or a network-error title for any other error. Every subscription is added to the inherited
 * subscriptions holder.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;

import rx.Observable;
import rx.Subscription;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CodePresenter extends BasePresenter implements CodeContract.Presenter{

    CodeContract.View2 view ;

    PassengerRepository repository ;

    private final static int COOLING_SECONDS = 60;

    @Inject
    public CodePresenter(PassengerRepository repository, CodeContract.View2 view) {
        this.repository = repository ;
        this.view =view ;
    }

    @Override
    public void sendCode(String phone, int type) {
        // The phone goes through HashUtil.encode before the request; the returned string is
        // ignored, and only success starts the countdown.
        subscriptions.add(repository
                .requestVerifyCode(HashUtil.encode(phone),type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCodeSent, this::onSendError));
    }

    private void onCodeSent(String mobile) {
        startCountdown(COOLING_SECONDS);
    }

     void onSendError(Throwable e) {
        // Re-enables the resend label first, so the user can try again after any failure to send.
        view.initSnackbar();
        if (e instanceof RequestError){
            view.showMessage(((RequestError) e).getMsg());
        }else {
            view.setTitleRes(R.string.network_error);
        }

    }

    @Override
    public void verifyCode(String phone, String code, int type) {
        HashMap<String,Object> map =new HashMap<>();
        map.put("mobile",HashUtil.encode(phone));
        map.put("code",code);
        map.put("type",type);

        // The phone is encoded here as in sendCode. doOnSubscribe calls setRefreshing(false) when
        // the request starts, and doAfterTerminate hides loading after either success or error.
        subscriptions.add(repository
                .validateTokenIdCode(map)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> disableResend())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(this::onVerifySuccess, this::onVerifyError));
    }

     void disableResend() {
        view.setRefreshing(false);
    }

     void hideLoading() {
        view.hideLoading();
    }

    private void onVerifySuccess(String o) {
        view.scheduleSnackbar();
    }

     void onVerifyError(Throwable throwable) {
        if (throwable instanceof RequestError){
            view.showMessage(((RequestError) throwable).getMsg());
        }else {
            view.setTitleRes(R.string.network_error);
        }

    }


    private void startCountdown(int seconds) {
        // Back-dates the stored request time by the seconds already used. With seconds = 60 the
        // offset is 0 and the current time is stored; with seconds = 45 it stores now minus 15000
        // ms.
        repository.setLastRequestTime(System.currentTimeMillis() - (COOLING_SECONDS - seconds) * 1000);

        // interval emits 0, 1, 2 and so on, starting immediately. take(seconds + 1) keeps 61
        // values for 60 seconds, and the map turns them into 60 down to 0, so the view's final
        // tick is 0.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map((i) -> CodePresenter.remainingSeconds(seconds, i))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showCountdown, CodePresenter::logCountdownError);

        subscriptions.add(subscription);
    }

    static Long remainingSeconds(int seconds, Long i) {
        return seconds - i;
    }

    private void showCountdown(Long remainingSeconds) {
        view.updateCountdown(remainingSeconds.intValue());
    }

    private static void logCountdownError(Throwable throwable) {
        Logger.e("alex-->","LoginPresenter#startCoolingTime(): " + throwable);
    }
}
