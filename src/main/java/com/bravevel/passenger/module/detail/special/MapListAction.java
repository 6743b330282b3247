/*
 * Stateless Func1 kept as one shared instance. It turns each emitted List into whatever
 * SpecialDetailPresenter.toIterable returns for it.
 */
package com.bravevel.passenger.module.detail.special;

import java.util.List;

import rx.functions.Func1;

final class MapListAction implements Func1 {
    private static final MapListAction INSTANCE = new MapListAction();

    private MapListAction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object realPoints) {
        return SpecialDetailPresenter.toIterable((List) realPoints);
    }
}
