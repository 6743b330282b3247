/*
 * Pairs the modify-password presenter and view interfaces. The presenter takes the three entered
 * passwords, and the view learns through initSnackbar that the change succeeded.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

import com.bravevel.passenger.common.ui.LoadingView;

public interface ModifyPasswordContract {

    interface ModifyPasswordPresenter extends com.bravevel.passenger.common.ui.Lifecycle {

        void submit(String oldPwd, String newPwd, String newPwd2);
    }

    interface ModifyPasswordView extends LoadingView<ModifyPasswordPresenter> {

        void initSnackbar();
    }
}
