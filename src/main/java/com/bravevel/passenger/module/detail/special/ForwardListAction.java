/*
 * Success callback that passes each emitted list to the captured presenter's showRealPoints.
 */
package com.bravevel.passenger.module.detail.special;

import java.util.List;

import rx.functions.Action1;

final class ForwardListAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardListAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardListAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardListAction(presenter);
    }

    /**
     * The cast is to a raw List, so element types are not checked at this point.
     */
    @Override
    public void call(Object realPoints) {
        this.presenter.showRealPoints((List) realPoints);
    }
}
