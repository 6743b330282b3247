/*
 * RxJava Action1 that captures a latitude and longitude. For each emitted list of cars, it calls
 * the static SpecialPresenter.postNearbyCars with those coordinates and the list.
 */
package com.bravevel.passenger.module.home.special;

import java.util.List;
import rx.functions.Action1;

final class LatLngListAction implements Action1 {
    private final double lat;
    private final double lng;

    private LatLngListAction(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public static Action1 create(double lat, double lng) {
        return new LatLngListAction(lat, lng);
    }

    @Override
    public void call(Object carEntities) {
        SpecialPresenter.postNearbyCars(lat, lng, (List) carEntities);
    }
}
