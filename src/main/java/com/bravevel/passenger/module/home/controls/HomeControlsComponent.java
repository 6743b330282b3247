/*
 * Fragment-scoped Dagger component that injects HomeControlsFragment using HomeControlsModule and
 * objects exported by AppComponent.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        HomeControlsModule.class
    },
    dependencies = {
        AppComponent.class
    }
)
public interface HomeControlsComponent {

  void inject(HomeControlsFragment fragment);
}
