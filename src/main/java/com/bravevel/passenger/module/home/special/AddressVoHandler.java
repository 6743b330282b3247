/*
 * Hands each AddressVO to HomePresenter.access$9100 for the presenter bound when create was
 * called.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoHandler implements e.d.c_2 {
    private final HomePresenter presenter;
    @Override
    public void call(Object obj) {
        // The argument must be an AddressVO, or the cast throws ClassCastException.
        HomePresenter.access$9100(presenter, (AddressVO)obj);
    }

    private AddressVoHandler(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    public static e.d.c_2 create(HomePresenter homepresenter) {
        return new AddressVoHandler(homepresenter);
    }
}
