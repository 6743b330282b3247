/*
 * Supplies the login graph's view: provideView returns the fragment passed to the constructor,
 * unchanged.
 */
package com.bravevel.passenger.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    @Provides
    LoginContract.View2 provideView() {
        return view;
    }

}
