/*
 * Declares the Dagger component that injects SafeCenterFragment, taking its view from
 * SafeCenterModule and shared services from the app component.
 */
package com.bravevel.passenger.module.safecenter;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SafeCenterModule.class, dependencies = AppComponent.class)
public interface SafeCenterComponent {

    void inject(SafeCenterFragment fragment);
}
