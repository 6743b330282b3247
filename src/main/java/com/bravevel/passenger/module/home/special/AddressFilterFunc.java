/*
 * RxJava Func1 that captures a keyword, a coordinate pair, a start and end time and a flag at
 * creation. When called with an AddressEntity array, it hands those values plus the array to
 * SpecialPresenter.createOrderWithAddresses and returns that result.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import rx.functions.Func1;

final class AddressFilterFunc implements Func1 {
    private final SpecialPresenter presenter;
    private final String keyword;
    private final double lat;
    private final double lng;
    private final long startTime;
    private final long endTime;
    private final boolean flag;

    private AddressFilterFunc(SpecialPresenter presenter, String keyword, double lat, double lng, long startTime, long endTime, boolean flag) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.lat = lat;
        this.lng = lng;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
    }

    public static Func1 create(SpecialPresenter presenter, String keyword, double lat, double lng, long startTime, long endTime, boolean flag) {
        return new AddressFilterFunc(presenter, keyword, lat, lng, startTime, endTime, flag);
    }

    @Override
    public Object call(Object addressEntities) {
        // Argument order must match createOrderWithAddresses: keyword, lat, lng, startTime,
        // endTime, flag, then the array. The fields are final, so every call reuses the same
        // captured values.
        return presenter.createOrderWithAddresses(keyword, lat, lng, startTime, endTime, flag, (AddressEntity[]) addressEntities);
    }
}
