/*
 * Contract between the login presenter and its screen: the presenter requests codes and logs in,
 * while the view shows the countdown, shows the forbidden dialog, sets the push alias and closes.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface LoginContract {
    interface Presenter extends Lifecycle {

        void requestVerifyCode(String phoneNumber);

        void login(String phoneNumber, String code, String password);
    }

    interface View2 extends LoadingView<Presenter> {
        void updateVerifyCountdown(int countdownSeconds);
        void showForbiddenDialog(String message);
        void setPushAlias(String pushAlias);
        void close();
    }
}
