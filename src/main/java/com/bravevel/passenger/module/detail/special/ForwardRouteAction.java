/*
 * Success callback for a point list between two fixed locations. The origin and destination given
 * to create travel with each emitted list into the presenter's saveAndShowPoints.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.module.vo.LocationVO;

import java.util.List;

import rx.functions.Action1;

final class ForwardRouteAction implements Action1 {
    private final SpecialDetailPresenter presenter;
    /**
     * Captured once and passed unchanged with every emission. A different origin and destination
     * pair needs its own instance.
     */
    private final LocationVO origin;
    private final LocationVO destination;

    private ForwardRouteAction(SpecialDetailPresenter presenter, LocationVO origin, LocationVO destination) {
        this.presenter = presenter;
        this.origin = origin;
        this.destination = destination;
    }

    public static Action1 create(SpecialDetailPresenter presenter, LocationVO origin, LocationVO destination) {
        return new ForwardRouteAction(presenter, origin, destination);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter, LocationVO origin, LocationVO destination) {
        return new ForwardRouteAction(presenter, origin, destination);
    }

    /**
     * The cast is to a raw List, so element types are not checked here. A non-List emission throws
     * ClassCastException.
     */
    @Override
    public void call(Object realPoints) {
        this.presenter.saveAndShowPoints(this.origin, this.destination, (List) realPoints);
    }
}
