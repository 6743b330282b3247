package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

/**
 * Needs both CouponModule and AppComponent, and its only job is injecting CouponFragment.
 */
@a.b_2(a = CouponModule.class, b = AppComponent.class)
@FragmentScope
public interface CouponComponent {

    void inject(CouponFragment fragment);
}
