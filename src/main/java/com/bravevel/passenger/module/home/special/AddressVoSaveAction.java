/*
 * RxJava Action1 that stores each emitted AddressVO on the presenter through setSelectedAddress.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoSaveAction implements Action1 {
    private final SpecialPresenter presenter;

    private AddressVoSaveAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new AddressVoSaveAction(presenter);
    }

    @Override
    public void call(Object addressVOs) {
        // Each call carries a single AddressVO, not a collection; a value of any other type fails
        // the cast.
        presenter.setSelectedAddress((AddressVO) addressVOs);
    }
}
