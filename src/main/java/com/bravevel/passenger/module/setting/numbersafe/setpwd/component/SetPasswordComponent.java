/*
 * Declares the injection graph for FirstSetPasswordActivity, combining the bindings exported by
 * AppComponent with the view bound in SetPasswordModule, under FragmentScope.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd.component;

import dagger.Component;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordActivity;

@FragmentScope
@Component(
    dependencies = {AppComponent.class},
    modules = {SetPasswordModule.class})

public interface SetPasswordComponent {
    void inject(FirstSetPasswordActivity firstSetPasswordActivity);
}
