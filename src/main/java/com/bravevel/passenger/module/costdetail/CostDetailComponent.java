/*
 * Dagger component, annotated with FragmentScope, that takes shared dependencies from AppComponent
 * and local bindings from CostDetailModule to inject CostDetailFragment.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CostDetailModule.class)
public interface CostDetailComponent {
    void inject(CostDetailFragment costDetailFragment);
}
