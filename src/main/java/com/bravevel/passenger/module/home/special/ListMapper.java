/*
 * Stateless RxJava Func1 singleton that maps an emitted list through the static
 * SpecialPresenter.toIterableCars and returns that result.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Func1;

import java.util.List;

final class ListMapper implements Func1 {
    private static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object carEntities) {
        return SpecialPresenter.toIterableCars((List) carEntities);
    }
}
