/*
 * Steps a phone number through verification and password setup. The view asks for a captcha image,
 * checks the typed captcha, requests an SMS code and submits it. It then either completes
 * real-name and password setup or, when isForget is set, resets the password and logs in with the
 * new one. init() must run first, because the captcha calls and finishLogin read the stored phone
 * and the SMS and code calls read isForget. Between calls the presenter keeps step, sentCode,
 * passUuid from the code check and the password from resetPassword.
 */
package com.bravevel.passenger.module.login.setverti;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 设置验证方式：验证码 → 注册提示 → 实名认证 → 设置密码；找回密码时验证码 → 设置密码
 */
public class SetVertiPresenter extends BasePresenter {

    private static final int COOLING_SECONDS = 60;

    private final SetVertiView view;
    private final PassengerRepository repository;
    private final MainApi api;

    /**
     * This starts at SET_VERTI_HOME and changes only through showStep, and onResume shows it
     * again.
     */
    private SetVertiStep step = SetVertiStep.SET_VERTI_HOME;
    private String phone;
    private boolean isForget;
    /**
     * 短信验证码发送成功后的返回值，为空表示还没有发送
     */
    private String sentCode;
    private String passUuid;
    private String password;

    @Inject
    public SetVertiPresenter(SetVertiView view, PassengerRepository repository, MainApi api) {
        this.view = view;
        this.repository = repository;
        this.api = api;
    }

    public void init(String phone, boolean isForget) {
        this.phone = phone;
        this.isForget = isForget;
    }

    public void onResume() {
        view.showStep(step);
    }

    public void onDestroy() {
        stop();
    }

    public String getPhone() {
        return phone;
    }

    public boolean isForget() {
        return isForget;
    }

    public SetVertiStep getStep() {
        return step;
    }

    public void showStep(SetVertiStep step) {
        this.step = step;
        view.showStep(step);
    }

    public String getSentCode() {
        return sentCode;
    }

    /**
     * 获取图形验证码
     */
    public void requestCode() {
        // The captcha image arrives as a Base64 string and is decoded with the DEFAULT flags
        // before it reaches the view.
        subscriptions.add(api.getCaptchaImage(HashUtil.encrypt(phone))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(image -> view.showCaptcha(Base64.decode(image, Base64.DEFAULT)), this::handleRequestError));
    }

    /**
     * 校验图形验证码
     */
    public void getRandomImg(String captcha) {
        // Any error, not only a wrong captcha, goes to onHomeCaptchaCancel instead of
        // handleRequestError, so no toast or dialog is shown for it.
        subscriptions.add(api.checkCaptcha(HashUtil.encrypt(phone), captcha)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.onHomeCaptchaDismiss(), e -> view.onHomeCaptchaCancel()));
    }

    /**
     * 发送短信验证码，找回密码用类型6
     */
    public void refreshImageCode(String phone) {
        // This uses the phone argument, not the stored phone. On success the returned string goes
        // to startCountdown.
        subscriptions.add(repository.requestVerifyCode(HashUtil.encrypt(phone), isForget ? 6 : 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::startCountdown, this::handleRequestError));
    }

    private void startCountdown(String code) {
        // sentCode is set before the countdown subscribes, so getSentCode is non-null from the
        // first countdown update on.
        sentCode = code;
        // interval emits 0, 1, 2 and so on, starting at once. take(61) keeps ticks 0 to 60, and
        // the map turns them into 60, 59 … 0, so the view gets 61 updates and reaches 0 after 60
        // seconds.
        subscriptions.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COOLING_SECONDS + 1)
                .map(tick -> COOLING_SECONDS - tick)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(remain -> view.updateCountdown(remain.intValue()), Throwable::printStackTrace));
    }

    /**
     * 找回密码时校验验证码，否则用验证码登录
     */
    public void submitVerifyCode(String phone, String code) {
        // In the forget flow the response's passUuid is kept for resetPassword. Otherwise login is
        // called with the code and an empty third argument.
        if (isForget) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", HashUtil.encrypt(phone));
            map.put("code", code);
            map.put("type", 6);
            subscriptions.add(repository.getCheckCode(map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(entity -> {
                        passUuid = entity.getPassUuid();
                        view.onHomeNext();
                    }, this::handleRequestError));
        } else {
            // The view must be a support Fragment here, because it is cast to obtain the Context
            // for login.
            subscriptions.add(repository.login(HashUtil.encrypt(phone), code, "", ((Fragment) view).getContext())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(passenger -> view.onHomeNext(), this::handleRequestError));
        }
    }

    /**
     * 实名认证
     */
    public void submitIdCard(String name, String idCard) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", name);
        // The real name is sent as typed, while the ID number passes through HashUtil.encrypt.
        map.put("idcard", HashUtil.encrypt(idCard));
        subscriptions.add(repository.realNameAuth(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.onIdCardNext(), this::handleRequestError));
    }

    public void setPassword(String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", HashUtil.encrypt(pwd));
        // Both fields carry the same encrypted value, so the confirmation always matches the
        // password sent.
        map.put("confirmPassword", HashUtil.encrypt(pwd));
        subscriptions.add(repository.setPassword(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::onPwdNext, this::handleRequestError));
    }

    /**
     * 找回密码，uuid 为空时用校验验证码得到的 passUuid
     */
    public void resetPassword(String uuid, String phone, String pwd) {
        // The plain password is kept for finishLogin, which passes it through HashUtil.encrypt
        // again for the login call.
        password = pwd;
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", HashUtil.encrypt(pwd));
        map.put("confirmPassword", HashUtil.encrypt(pwd));
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // passUuid. If submitVerifyCode never succeeded, passUuid is still null.
        map.put("passUuid", TextUtils.isEmpty(uuid) ? passUuid : uuid);
        subscriptions.add(repository.findBackPassword(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::onPwdNext, this::handleRequestError));
    }

    /**
     * 找回密码后用新密码登录；其他情况验证码登录时已经登录
     */
    public void finishLogin() {
        if (!isForget) {
            view.onLoginSuccess();
            return;
        }
        // This reads the stored phone and password, so in the forget flow init() and
        // resetPassword() must have run first. The view is again cast to Fragment for the Context.
        subscriptions.add(repository.login(HashUtil.encrypt(phone), "", HashUtil.encrypt(password), ((Fragment) view).getContext())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(passenger -> view.onLoginSuccess(), this::handleRequestError));
    }

    private void handleRequestError(Throwable e) {
        // 返回码30002单独弹窗提示
        if (e instanceof RequestError && ((RequestError) e).getReturnCode() == 30002) {
            view.showMessageDialog(((RequestError) e).getMsg());
        } else {
            // Other RequestErrors show their own message as a toast; any other throwable shows the
            // fixed network message.
            view.showToast(e instanceof RequestError ? ((RequestError) e).getMsg() : "网络异常，请稍后重试");
        }
    }
}
