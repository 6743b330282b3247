/*
 * Carries the coupon view given at construction into the graph, so the presenter is built with the
 * fragment that created this module.
 */
package com.bravevel.passenger.module.coupon;

import dagger.Module;
import dagger.Provides;

/**
 * 我的优惠券界面的管理依赖注入关系的 module
 */
@Module
public class CouponModule {

    private CouponContract.CouponView view;

    public CouponModule(CouponContract.CouponView view) {
        this.view = view;
    }

    /**
     * 注入当前 Fragment 对应的 View 实体
     */
    @Provides
    CouponContract.CouponView provideView() {
        return view;
    }
}
