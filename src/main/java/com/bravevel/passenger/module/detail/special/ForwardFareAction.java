/*
 * Success callback that carries a tag fixed when it is created. Each emitted FareEntity goes to
 * the presenter's showFare together with that tag.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.FareEntity;

import rx.functions.Action1;

final class ForwardFareAction implements Action1 {
    private final SpecialDetailPresenter presenter;
    /**
     * Final and set once in create, so the same tag goes with every emission. Using a different
     * tag means creating a new instance.
     */
    private final String tag;

    private ForwardFareAction(SpecialDetailPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    public static Action1 create(SpecialDetailPresenter presenter, String tag) {
        return new ForwardFareAction(presenter, tag);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter, String tag) {
        return new ForwardFareAction(presenter, tag);
    }

    @Override
    public void call(Object fare) {
        this.presenter.showFare(this.tag, (FareEntity) fare);
    }
}
