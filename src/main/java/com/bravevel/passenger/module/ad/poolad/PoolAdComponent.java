/*
 * Dagger component that injects PoolAdFragment, taking the view from PoolAdModule and the shared
 * bindings from AppComponent, with one graph per fragment scope.
 */
package com.bravevel.passenger.module.ad.poolad;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PoolAdModule.class, dependencies = AppComponent.class)
public interface PoolAdComponent {

    void inject(PoolAdFragment fragment);
}
