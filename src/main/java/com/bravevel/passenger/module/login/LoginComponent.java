/*
 * Fragment-scoped injection graph for the login screen; it depends on the app-wide component and
 * fills a login fragment's presenter.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {


    void inject(LoginFragment fragment);
}
