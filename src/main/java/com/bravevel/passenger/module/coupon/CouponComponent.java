/*
 * Declares the fragment-scoped coupon graph, built from the coupon module plus the app component,
 * whose single job is injecting the coupon fragment.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;
import dagger.Component;

@Component(modules = CouponModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface CouponComponent {

    void inject(CouponFragment fragment);
}
