/*
 * Declares the Dagger component that injects LiaisonFragment, taking its view from LiaisonModule
 * and shared services from the app component.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LiaisonModule.class, dependencies = AppComponent.class)
public interface LiaisonComponent {

    void inject(LiaisonFragment fragment);
}
