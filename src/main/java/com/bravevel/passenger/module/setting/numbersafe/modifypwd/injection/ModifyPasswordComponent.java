/*
 * Declares the injector that fills a ModifyPasswordActivity's fields from ModifyPasswordModule
 * plus objects exposed by AppComponent; ModifyPasswordComponentImpl implements it and is built
 * through its Builder.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection;

import dagger.Component;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordActivity;
import com.bravevel.scope.FragmentScope;

@FragmentScope
@Component(modules = ModifyPasswordModule.class, dependencies = AppComponent.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity loginActivity);
}
