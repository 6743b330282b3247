/*
 * Routes each RxJava error to the static SpecialDetailPresenter.logCommentError. It holds no
 * state, so one shared instance serves every subscription.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ClearErrorAction implements Action1 {
    private static final ClearErrorAction INSTANCE = new ClearErrorAction();

    private ClearErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SpecialDetailPresenter.logCommentError((Throwable) throwable);
    }
}
