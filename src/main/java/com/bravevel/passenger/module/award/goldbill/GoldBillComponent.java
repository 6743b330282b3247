/*
 * Dagger component that injects GoldBillFragment from GoldBillModule's view and AppComponent's
 * shared bindings.
 */
package com.bravevel.passenger.module.award.goldbill;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = GoldBillModule.class, dependencies = AppComponent.class)
public interface GoldBillComponent {

    void inject(GoldBillFragment goldBillFragment);
}
