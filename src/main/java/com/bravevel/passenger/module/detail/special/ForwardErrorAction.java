/*
 * Error callback bound to one presenter. Each throwable is forwarded to that presenter's
 * onConfirmErrorWrapper.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardErrorAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardErrorAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so this factory is the way callers obtain an instance.
     */
    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardErrorAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.onConfirmErrorWrapper((Throwable) throwable);
    }
}
