/*
 * Drives the two-step login screen: it tracks the current page and phone, fetches and checks a
 * captcha image, requests an SMS code with a countdown, and logs in by code or by password. Every
 * request is scheduled through RxSchedulers.applySchedulers and added to the subscriptions
 * inherited from BasePresenter. Results reach the screen only through view callbacks; a successful
 * login sets the push alias and calls onLoginSuccessBack, and handleLoginSuccessBack later
 * finishes with onLoginSuccess. requestCode and fetchRandomImg hash the stored phone, so setPhone
 * must be called before them.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 两步登录：密码登录，或图形验证码 + 短信验证码登录
 */
public class VertiTwoPresenter extends BasePresenter {

    /**
     * Length of the SMS countdown; the timer emits 61 values, 60 down to 0.
     */
    private static final int COOLING_SECONDS = 60;

    private final VertiTwoContract.VertiTwoView view;
    private final PassengerRepository repository;
    private final MainApi api;

    /**
     * start redraws this page; only showStep changes it.
     */
    private VertiStep step = VertiStep.VERTI_TWO_HOME;
    private String phone;
    /**
     * 短信验证码发送成功后的返回值，为空表示还没有发送
     */
    private String verifyCode;

    @Inject
    public VertiTwoPresenter(VertiTwoContract.VertiTwoView view, PassengerRepository repository, MainApi api) {
        this.view = view;
        this.repository = repository;
        this.api = api;
    }

    @Override
    public void start() {
        view.showStep(step);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public VertiStep getStep() {
        return step;
    }

    public void showStep(VertiStep step) {
        // Stored before the view is told, so getStep always matches the page last shown.
        this.step = step;
        view.showStep(step);
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * 获取图形验证码
     */
    public void requestCode() {
        // The captcha arrives as Base64 text and is decoded to raw image bytes for the view; a
        // failure only shows a toast.
        subscriptions.add(api.getCaptchaImage(HashUtil.encrypt(phone))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(image -> view.showCode(Base64.decode(image, Base64.DEFAULT)), this::toastError));
    }

    /**
     * 校验图形验证码
     */
    public void fetchRandomImg(String captcha) {
        // Every error, server or network, is treated as a wrong captcha and calls onCodeFailed
        // instead of showing a toast.
        subscriptions.add(api.checkCaptcha(HashUtil.encrypt(phone), captcha)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.resendCode(), e -> view.onCodeFailed()));
    }

    /**
     * 发送短信验证码
     */
    public void resendCode(String phone) {
        // Hashes the phone argument, not the stored field; the second argument is passed to the
        // repository unchanged.
        subscriptions.add(repository.requestVerifyCode(HashUtil.encrypt(phone), 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::startCountdown, this::toastError));
    }

    private void startCountdown(String code) {
        // Set before the timer starts, so getVerifyCode returns the new value as soon as the send
        // succeeds.
        verifyCode = code;
        // interval(0, 1 s) fires at once, take(61) stops it, and map turns tick t into 60 - t:
        // tick 0 shows 60, tick 60 shows 0. Each successful send starts its own timer.
        subscriptions.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COOLING_SECONDS + 1)
                .map(tick -> COOLING_SECONDS - tick)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(remain -> view.showCountdown(remain.intValue()), Throwable::printStackTrace));
    }

    /**
     * 登录：验证码登录时 pwd 为空，密码登录时 code 为空
     */
    public void verifyCode(String phone, String code, String pwd) {
        // An empty pwd is sent as an empty string rather than hashed. The view is cast to Fragment
        // to get a Context, so a view that is not a Fragment throws ClassCastException here.
        subscriptions.add(repository.login(HashUtil.encrypt(phone), code,
                TextUtils.isEmpty(pwd) ? "" : HashUtil.encrypt(pwd), ((Fragment) view).getContext())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onLoginSuccess, e -> onLoginError(e, pwd)));
    }

    private void onLoginSuccess(PassengerEntity passenger) {
        // The passenger uuid becomes the push alias before the view hears of the success.
        view.setPushAlias(passenger.getUuid());
        view.onLoginSuccessBack();
    }

    public void handleLoginSuccessBack() {
        view.onLoginSuccess();
    }

    private void onLoginError(Throwable e, String pwd) {
        // 返回码30002单独弹窗提示，密码登录失败提示找回密码
        if (e instanceof RequestError && ((RequestError) e).getReturnCode() == 30002) {
            view.showForbidDialog(((RequestError) e).getMsg());
        } else if (e instanceof RequestError && !TextUtils.isEmpty(pwd)) {
            // Any other server error on a password login calls onCodeRequested; code logins and
            // non-server errors fall through to a toast. Example: a RequestError with code 30002
            // opens the dialog, another RequestError with pwd "abc" calls onCodeRequested, and the
            // same error with an empty pwd shows a toast.
            view.onCodeRequested();
        } else {
            toastError(e);
        }
    }

    private void toastError(Throwable e) {
        // Server errors show the server's own message; anything else shows the fixed network-error
        // text.
        view.showToast(e instanceof RequestError ? ((RequestError) e).getMsg() : "网络异常，请稍后重试");
    }
}
