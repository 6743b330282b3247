/*
 * Success callback that forwards each AMapLocation emission to the bound presenter's
 * onLocationChanged.
 */
package com.bravevel.passenger.module.detail.special;

import com.amap.api.location.AMapLocation;

import rx.functions.Action1;

final class ForwardLocationAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardLocationAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardLocationAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardLocationAction(presenter);
    }

    /**
     * Any emission that is not an AMapLocation fails the cast with ClassCastException before the
     * presenter is called.
     */
    @Override
    public void call(Object location) {
        this.presenter.onLocationChanged((AMapLocation) location);
    }
}
