/*
 * Declares the view and presenter roles of the menu screen: the view shows either the signed-in
 * user's header or a login prompt, and the presenter adds only lifecycle hooks.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface MenuContract {
    interface View extends LoadingView<Presenter> {
        void showHeader(String avatarUrl, String nickname, String mobile, int certStatus);

        void showLoginPrompt();
    }

    interface Presenter extends Lifecycle {}
}
