/*
 * Dagger component that injects CustomFragment, drawing on CustomModule and the app-wide
 * AppComponent, within fragment scope.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@Component(modules = CustomModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface CustomComponent {
    void inject(CustomFragment fragment);
}
