/*
 * Dagger component, scoped to one fragment, that fills a DetourFragment from DetourModule's view
 * and AppComponent's bindings.
 */
package com.bravevel.passenger.module.custom.detour;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DetourModule.class, dependencies = AppComponent.class)
public interface DetourComponent {

    void inject(DetourFragment detourFragment);
}
