package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Passes one AddressVO to setMyLocation on the bound presenter.
 */
final class AddressVoSetAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private AddressVoSetAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new AddressVoSetAction(presenter);
    }

    @Override
    public void call(Object addressVOs) {
        // The argument is cast to a single AddressVO, not a list, whatever the parameter name
        // says.
        presenter.setMyLocation((AddressVO) addressVOs);
    }
}
