/*
 * Fragment-scoped graph for SpecialPoolFragment: SpecialPoolModule supplies the view and
 * AppComponent supplies everything else.
 */
package com.bravevel.passenger.module.home.carpool;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SpecialPoolModule.class, dependencies = AppComponent.class)
public interface SpecialPoolComponent {

    void inject(SpecialPoolFragment fragment);
}
