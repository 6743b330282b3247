/*
 * Declares the fragment-scoped component that fills PoolOrderFragment from OrderPoolModule's view
 * and AppComponent's services.
 */
package com.bravevel.passenger.module.orderpool;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = OrderPoolModule.class, dependencies = AppComponent.class)
public interface OrderPoolComponent {

    void inject(PoolOrderFragment fragment);
}
