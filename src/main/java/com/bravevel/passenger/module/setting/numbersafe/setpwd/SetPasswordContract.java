/*
 * Contract between the first-set-password screen and its presenter. The presenter takes both typed
 * passwords, and the view adds initSnackbar, which the presenter calls after a successful set.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface SetPasswordContract {
    public interface Presenter extends Lifecycle {

        void setPassword(String pwd,String pwd2);

    }

    public interface View2 extends LoadingView<SetPasswordContract.Presenter> {
        void initSnackbar();
    }

}
