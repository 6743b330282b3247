package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

/**
 * Dagger component that injects the presenter into {@link RedeemCouponFragment}.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RedeemCouponModule.class)
public interface RedeemCouponComponent {

    /**
     * Fills the fragment's presenter field. The fragment calls this from onAttach.
     */
    void inject(RedeemCouponFragment fragment);
}
