/*
 * Dagger component that injects JackpotFragment from JackpotModule's view and AppComponent's
 * shared bindings.
 */
package com.bravevel.passenger.module.award.jackpot;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = JackpotModule.class, dependencies = AppComponent.class)
public interface JackpotComponent {

    void inject(JackpotFragment jackpotFragment);
}
