/*
 * Dagger component that joins CancelModule with AppComponent's bindings to inject a CancelFragment
 * within one fragment scope.
 */
package com.bravevel.passenger.module.cancelorder;

import dagger.Component;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

@FragmentScope
@Component(modules = CancelModule.class, dependencies = AppComponent.class)
public interface CancelFragmentComponent {
    void inject(CancelFragment fragment);
}
