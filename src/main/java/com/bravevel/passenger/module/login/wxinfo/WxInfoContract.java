/*
 * Callbacks WxInfoPresenter makes into the WeChat phone-binding screen. Results of the phone
 * check, the captcha, the SMS send and the login with binding all arrive here.
 */
package com.bravevel.passenger.module.login.wxinfo;

import com.bravevel.passenger.data.entity.WxUserEntity;

public interface WxInfoContract {

    interface WxInfoView {
        void toast(String msg);

        void showStep(WxInfoStep step);

        void showWxUserInfo(WxUserEntity userEntity);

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

        /**
         * Receives the server message when the login fails with return code 30002.
         */
        void showForbidDialog(String msg);

        /**
         * 手机号当前关联的微信
         */
        void checkBoundPhone(WxUserEntity userEntity);

        void onLoginSuccessBack();

        /**
         * Receives the logged-in passenger's uuid before onLoginSuccess.
         */
        void setPushAlias(String alias);

        /**
         * 短信验证码已发送
         */
        void onCodeRequested();

        void onLoginSuccess();
    }
}
