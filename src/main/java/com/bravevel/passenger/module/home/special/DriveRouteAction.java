package com.bravevel.passenger.module.home.special;

import com.amap.api.services.route.DriveRouteResult;

/**
 * Delivers route results to onRouteResult on the bound presenter.
 */
final class DriveRouteAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private DriveRouteAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new DriveRouteAction(presenter);
    }

    @Override
    public void call(Object driveRouteResult) {
        // The argument must be an AMap DriveRouteResult, or the cast throws.
        presenter.onRouteResult((DriveRouteResult) driveRouteResult);
    }
}
