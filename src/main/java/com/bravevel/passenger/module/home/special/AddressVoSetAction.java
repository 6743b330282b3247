/*
 * RxJava Action1 that hands each emitted AddressVO to SpecialPresenter.setMyLocation.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoSetAction implements Action1 {
    private final SpecialPresenter presenter;

    private AddressVoSetAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new AddressVoSetAction(presenter);
    }

    @Override
    public void call(Object addressVOs) {
        // Each call carries a single AddressVO; a value of another type throws ClassCastException
        // here.
        presenter.setMyLocation((AddressVO) addressVOs);
    }
}
