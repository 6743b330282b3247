/*
 * Callback that forwards each received AddressEntity to the bound SpecialPresenter's saveAddress
 * method.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;

final class AddressEntityAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private AddressEntityAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so create is the only way to bind a presenter.
     */
    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new AddressEntityAction(presenter);
    }

    @Override
    public void call(Object addressEntity) {
        // Any value that is not an AddressEntity throws ClassCastException before the presenter is
        // reached.
        presenter.saveAddress((AddressEntity) addressEntity);
    }
}
