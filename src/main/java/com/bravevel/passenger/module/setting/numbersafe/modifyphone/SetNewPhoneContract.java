/*
 * Contract between SetNewPhoneActivity and PhonePresenter: the view shows countdowns and send or
 * change outcomes, while the presenter sends codes and changes the number.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface SetNewPhoneContract {

    interface View2 extends LoadingView<Presenter> {

        void showCountdown(int remaining);

        void initSnackbar();

        void scheduleSnackbar();

    }

    interface Presenter extends Lifecycle {

        void sendCode(String phoneNumber);

        void changePhone(String phoneNumber,String code);

    }
}
