/*
 * Pairs the settings contracts: the presenter adds logout and an upgrade check to its lifecycle,
 * and the view adds login and logout prompts to loading display.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface SettingContract {

    interface SettingPresenterContract extends Lifecycle {
        void logout();

        void checkUpgrade();
    }

    interface SettingViewContract extends LoadingView<SettingPresenterContract>{
        void showLoginPrompt();

        void showLogoutConfirm();
    }
}
