/*
 * RxJava Action1 that fixes a coordinate pair at creation. For each emitted time value, it asks
 * the presenter to loadEstimate for those coordinates at that time.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class LocationTimeAction implements Action1 {
    private final SpecialPresenter presenter;
    private final double lat;
    private final double lng;

    private LocationTimeAction(SpecialPresenter presenter, double lat, double lng) {
        this.presenter = presenter;
        this.lat = lat;
        this.lng = lng;
    }

    public static Action1 create(SpecialPresenter presenter, double lat, double lng) {
        return new LocationTimeAction(presenter, lat, lng);
    }

    @Override
    public void call(Object time) {
        // The cast requires a Long, so an Integer or another numeric type fails here.
        presenter.loadEstimate(lat, lng, (Long) time);
    }
}
