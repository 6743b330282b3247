/*
 * Dagger component that injects the redeem result fragment, drawing on RedeemResultModule and on
 * objects exported by the app component.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import dagger.Component;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

@FragmentScope
@Component(modules = RedeemResultModule.class, dependencies = AppComponent.class)
public interface RedeemResultComponent {

    void inject(RedeemResultFragment fragment);

}
