/*
 * RxJava Action1 that forwards each emitted DriveRouteResult, the AMap route-search result type,
 * to the bound presenter's onRouteResult.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.amap.api.services.route.DriveRouteResult;

final class DriveRouteAction implements Action1 {
    private final SpecialPresenter presenter;

    private DriveRouteAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new DriveRouteAction(presenter);
    }

    @Override
    public void call(Object driveRouteResult) {
        // Only DriveRouteResult values are accepted; any other type throws ClassCastException.
        presenter.onRouteResult((DriveRouteResult) driveRouteResult);
    }
}
