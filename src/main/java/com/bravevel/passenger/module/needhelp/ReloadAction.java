/*
 * Binds a presenter into an RxJava Action0 whose call invokes showProgress, so it can be passed
 * wherever a no-argument callback is expected.
 */
package com.bravevel.passenger.module.needhelp;

import rx.functions.Action0;

final class ReloadAction implements Action0 {

    private final NeedHelpPresenterImpl presenter;

    private ReloadAction(NeedHelpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(NeedHelpPresenterImpl presenter) {
        return new ReloadAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
