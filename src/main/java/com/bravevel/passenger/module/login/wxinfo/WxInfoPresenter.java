/*
 * Drives binding a WeChat account to a phone number: it checks which WeChat account the phone is
 * linked to, guards each SMS send behind a captcha, runs the countdown, and then logs in with the
 * SMS code and binds the union id. captchaPassed is the shared gate: submitCaptcha opens it and a
 * successful send closes it, so every SMS needs a fresh captcha. A send goes sendCode (which
 * fetches a captcha while the gate is closed), then submitCaptcha, then sendCode again;
 * handleCodeTimeout starts the timer separately. Every request is scheduled by
 * RxSchedulers.applySchedulers and added to subscriptions.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.support.v4.app.Fragment;
import android.util.Base64;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.WxUserEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 微信登录绑定手机号：查询手机号关联的微信，图形验证码 + 短信验证码登录后绑定微信
 */
public class WxInfoPresenter extends BasePresenter {

    /**
     * Length of the countdown; the timer emits 61 values, 60 down to 0.
     */
    private static final int COOLING_SECONDS = 60;

    private final WxInfoContract.WxInfoView view;
    private final PassengerRepository repository;
    private final MainApi api;

    private WxInfoStep step = WxInfoStep.WX_INFO_HOME;
    /**
     * Only getUnionId reads it; while it is null the union id is null.
     */
    private WxUserEntity wxUserEntity;
    /**
     * refreshCaptcha and submitCaptcha hash this stored value, so setPhone must be called before
     * them.
     */
    private String phone;
    /**
     * 短信验证码发送成功后的返回值，为空表示还没有发送
     */
    private String codeToken;
    /**
     * 图形验证码是否已通过，每次发送短信验证码前都要通过
     */
    private boolean captchaPassed;

    @Inject
    public WxInfoPresenter(WxInfoContract.WxInfoView view, PassengerRepository repository, MainApi api) {
        this.view = view;
        this.repository = repository;
        this.api = api;
    }

    @Override
    public void start() {
        view.showStep(step);
    }

    public void setWxUserEntity(WxUserEntity wxUserEntity) {
        this.wxUserEntity = wxUserEntity;
    }

    public String getUnionId() {
        return wxUserEntity == null ? null : wxUserEntity.getWxUnionid();
    }

    public WxInfoStep getStep() {
        return step;
    }

    public void setStep(WxInfoStep step) {
        this.step = step;
        view.showStep(step);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCodeToken() {
        return codeToken;
    }

    /**
     * 查询手机号关联的微信
     */
    public void checkPhone(String phone, String unionId) {
        // The view receives the server's entity as is; any failure shows a toast.
        subscriptions.add(api.checkWxMobile(HashUtil.encrypt(phone), unionId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::checkBoundPhone, this::toastError));
    }

    /**
     * 图形验证码通过后发送短信验证码，否则先获取图形验证码
     */
    public void sendCode(String phone) {
        // With the gate closed nothing is sent and a captcha image is fetched instead. Example:
        // the first call shows a captcha, submitCaptcha passes, and the next call sends the SMS.
        if (!captchaPassed) {
            refreshCaptcha();
            return;
        }
        // Hashes the phone argument, while the captcha calls hash the stored field; the second
        // argument is passed to the repository unchanged.
        subscriptions.add(repository.requestVerifyCode(HashUtil.encrypt(phone), 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCodeSent, this::toastError));
    }

    private void onCodeSent(String token) {
        codeToken = token;
        // Closing the gate means the next send needs a new captcha; a failed send goes to
        // toastError and leaves the gate open.
        captchaPassed = false;
        view.onCodeRequested();
    }

    public void refreshCaptcha() {
        // The captcha comes back as Base64 text and is decoded to raw image bytes; errors only
        // show a toast.
        subscriptions.add(api.getCaptchaImage(HashUtil.encrypt(phone))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(image -> view.showCode(Base64.decode(image, Base64.DEFAULT)), this::toastError));
    }

    public void submitCaptcha(String captcha) {
        // Every error counts as a wrong captcha and calls onCodeFailed; the gate is left as it
        // was.
        subscriptions.add(api.checkCaptcha(HashUtil.encrypt(phone), captcha)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onCaptchaPassed(), e -> view.onCodeFailed()));
    }

    private void onCaptchaPassed() {
        captchaPassed = true;
        view.resendCode();
    }

    /**
     * 短信验证码已发送，开始倒计时
     */
    public void handleCodeTimeout() {
        // sendCode never starts this timer, so the caller has to. interval(0, 1 s) with take(61)
        // and map(t -> 60 - t) shows 60 at once and 0 after 60 seconds. Each call starts an
        // independent timer.
        subscriptions.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COOLING_SECONDS + 1)
                .map(tick -> COOLING_SECONDS - tick)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(remain -> view.showCountdown(remain.intValue()), Throwable::printStackTrace));
    }

    /**
     * 验证码登录，再把微信绑定到这个账号
     */
    public void bindPhone(String phone, String unionId, String code) {
        // Login always uses the SMS code with an empty password. bindWx runs only after login
        // emits, and map passes the passenger through so the subscriber gets the login result. If
        // bindWx fails, the error goes to onLoginError even though the login itself went through.
        // The view is cast to Fragment for its Context, so it must be a Fragment.
        subscriptions.add(repository.login(HashUtil.encrypt(phone), code, "", ((Fragment) view).getContext())
                .flatMap(passenger -> api.bindWx(unionId).map(s -> passenger))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onLoginSuccess, this::onLoginError));
    }

    private void onLoginSuccess(PassengerEntity passenger) {
        // The uuid becomes the push alias before the view is told of the success.
        view.setPushAlias(passenger.getUuid());
        view.onLoginSuccess();
    }

    private void onLoginError(Throwable e) {
        // 返回码30002单独弹窗提示
        if (e instanceof RequestError && ((RequestError) e).getReturnCode() == 30002) {
            view.showForbidDialog(((RequestError) e).getMsg());
        } else {
            // There is no fallback page here: every error other than 30002 only shows a toast.
            toastError(e);
        }
    }

    private void toastError(Throwable e) {
        // Server errors show their own message; anything else shows the fixed network-error text.
        view.toast(e instanceof RequestError ? ((RequestError) e).getMsg() : "网络异常，请稍后重试");
    }
}
