package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Forwards each selected address to the presenter it was created with.
 */
final class AddressSelectAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private AddressSelectAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new AddressSelectAction(presenter);
    }

    @Override
    public void call(Object addressVO) {
        // A non-AddressVO argument throws ClassCastException before the presenter is reached.
        presenter.onAddressSelected((AddressVO) addressVO);
    }
}
