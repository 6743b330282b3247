/*
 * Callbacks VertiTwoPresenter makes into its fragment; every network result reaches the screen
 * only through these.
 */
package com.bravevel.passenger.module.login.vertitwo;

public interface VertiTwoContract {

    interface VertiTwoView {
        void showToast(String msg);

        /**
         * Called right after setPushAlias on a successful login; handleLoginSuccessBack then leads
         * to onLoginSuccess.
         */
        void onLoginSuccessBack();

        void showStep(VertiStep step);

        /**
         * 账号密码不匹配
         */
        void onCodeRequested();

        /**
         * 图形验证码
         */
        void showCode(byte[] bytes);

        /**
         * 图形验证码通过，发送短信验证码
         */
        void resendCode();

        /**
         * 图形验证码错误
         */
        void onCodeFailed();

        /**
         * Receives the seconds left, once a second from 60 down to 0.
         */
        void showCountdown(int countdown);

        void showForbidDialog(String msg);

        void onLoginSuccess();

        /**
         * Receives the logged-in passenger's uuid.
         */
        void setPushAlias(String alias);
    }
}
