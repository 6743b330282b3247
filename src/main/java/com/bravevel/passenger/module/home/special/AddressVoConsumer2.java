/*
 * Forwards each AddressVO it receives to HomePresenter.access$8800, called on the presenter given
 * to create.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoConsumer2 implements e.d.c_2 {
    private final HomePresenter presenter;
    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException if the emitted value is not an AddressVO.
        HomePresenter.access$8800(presenter, (AddressVO)obj);
    }

    private AddressVoConsumer2(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    public static e.d.c_2 create(HomePresenter homepresenter) {
        return new AddressVoConsumer2(homepresenter);
    }

}
