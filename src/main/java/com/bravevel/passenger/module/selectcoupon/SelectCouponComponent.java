/*
 * Dagger component, scoped with FragmentScope, that draws on SelectCouponModule and AppComponent
 * to inject a SelectCouponFragment; DaggerSelectCouponComponent implements it.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(modules = SelectCouponModule.class, dependencies = AppComponent.class)
public interface SelectCouponComponent {
    void inject(SelectCouponFragment fragment);
}
