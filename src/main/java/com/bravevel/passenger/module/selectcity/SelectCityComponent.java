/*
 * Injects a SelectCityFragment, drawing on PresenterModule for the view and on AppComponent for
 * shared repositories and helpers.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = { PresenterModule.class }, dependencies = {AppComponent.class})
public interface SelectCityComponent {
    void inject(SelectCityFragment fragment);
}
