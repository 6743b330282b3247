/*
 * Pairs the code screen's presenter and view. The presenter sends and verifies codes for a phone
 * and type; the view receives countdown ticks, a reset of the resend control and a success
 * callback.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface CodeContract{

    interface Presenter extends Lifecycle{

        /**
         * @param phone 手机号
         * @param type 验证码类型
         */
        void sendCode(String phone, int type);

        void verifyCode(String phone, String code, int type);

    }

    interface View2 extends LoadingView<Presenter>{
        void updateCountdown( int second);

        void initSnackbar();

        void scheduleSnackbar();

    }
}
