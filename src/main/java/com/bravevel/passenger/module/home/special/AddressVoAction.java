/*
 * Callback holding a SpecialPresenter that forwards each received AddressVO to its
 * onAddressChanged method.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private AddressVoAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new AddressVoAction(presenter);
    }

    @Override
    public void call(Object addressVO) {
        // The cast runs first, so a non-AddressVO value throws before the presenter is touched.
        presenter.onAddressChanged((AddressVO) addressVO);
    }
}
