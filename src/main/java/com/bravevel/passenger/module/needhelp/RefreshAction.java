/*
 * Binds a presenter into an RxJava Action0 whose call invokes hideProgress, so it can be passed
 * wherever a no-argument callback is expected.
 */
package com.bravevel.passenger.module.needhelp;

import rx.functions.Action0;

final class RefreshAction implements Action0 {

    private final NeedHelpPresenterImpl presenter;

    private RefreshAction(NeedHelpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(NeedHelpPresenterImpl presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgress();
    }
}
