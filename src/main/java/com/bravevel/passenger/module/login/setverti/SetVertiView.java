/*
 * Callbacks a presenter makes into the set-verification screen: switching page, showing a captcha
 * image, updating the SMS countdown, dialogs, toasts and each page's next step.
 */
package com.bravevel.passenger.module.login.setverti;

public interface SetVertiView {

    void showStep(SetVertiStep step);

    /**
     * 图形验证码
     */
    void showCaptcha(byte[] imageCode);

    /**
     * 图形验证码通过，发送短信验证码
     */
    void onHomeCaptchaDismiss();

    /**
     * 图形验证码错误
     */
    void onHomeCaptchaCancel();

    void updateCountdown(int remain);

    void showMessageDialog(String message);

    void onHomeNext();

    void onIdCardNext();

    void onPwdNext(String verifyJson);

    void onLoginSuccess();

    void showToast(String err);
}
