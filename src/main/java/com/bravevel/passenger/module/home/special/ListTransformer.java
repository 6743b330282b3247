/*
 * Stateless RxJava Func1 singleton that passes an emitted list to the static
 * SpecialPresenter.toIterableCosts and returns its result.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Func1;

import java.util.List;

final class ListTransformer implements Func1 {
    private static final ListTransformer INSTANCE = new ListTransformer();

    private ListTransformer() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object carVOs) {
        return SpecialPresenter.toIterableCosts((List) carVOs);
    }
}
