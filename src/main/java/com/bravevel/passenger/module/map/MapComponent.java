/*
 * Declares the fragment-scoped component that injects MapFragment, taking bindings from MapModule
 * and the parent AppComponent.
 */
package com.bravevel.passenger.module.map;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;
import dagger.Component;

@FragmentScope
@Component(modules = MapModule.class, dependencies = AppComponent.class)
public interface MapComponent {
    void inject(MapFragment fragment);
}
