/*
 * Dagger component that injects FuBagFragment from FuBagModule's view and AppComponent's shared
 * bindings.
 */
package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = FuBagModule.class, dependencies = AppComponent.class)
public interface FuBagComponent {

    void inject(FuBagFragment fuBagFragment);
}
