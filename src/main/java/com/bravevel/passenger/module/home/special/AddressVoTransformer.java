/*
 * Stateless RxJava Func1 that maps an AddressVO to whatever the static
 * SpecialPresenter.isValidAddress returns for it.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Func1;

import com.bravevel.passenger.module.vo.AddressVO;

final class AddressVoTransformer implements Func1 {
    /**
     * One instance is shared by every caller because there is no state.
     */
    private static final AddressVoTransformer INSTANCE = new AddressVoTransformer();

    private AddressVoTransformer() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressVO) {
        return SpecialPresenter.isValidAddress((AddressVO) addressVO);
    }
}
