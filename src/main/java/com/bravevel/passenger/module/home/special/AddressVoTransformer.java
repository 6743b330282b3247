package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Holds no state, so one shared instance is used.
 */
final class AddressVoTransformer implements e.d.o {
    private static final AddressVoTransformer INSTANCE = new AddressVoTransformer();

    private AddressVoTransformer() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressVO) {
        // Maps each AddressVO to whatever isValidAddress returns.
        return SpecialPresenter.isValidAddress((AddressVO) addressVO);
    }
}
