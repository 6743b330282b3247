/*
 * RxJava Action1 that passes each emitted AddressVO to SpecialPresenter.onAddressSelected.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressSelectAction implements Action1 {
    private final SpecialPresenter presenter;

    private AddressSelectAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new AddressSelectAction(presenter);
    }

    @Override
    public void call(Object addressVO) {
        // The cast throws ClassCastException if the stream emits anything other than an AddressVO.
        presenter.onAddressSelected((AddressVO) addressVO);
    }
}
