/*
 * Declares the Dagger component that injects PoolCancelActivity, taking the view from
 * PoolCancelModule and shared services from the app component.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PoolCancelModule.class, dependencies = AppComponent.class)
public interface PoolCancelComponent {

    void inject(PoolCancelActivity activity);
}
