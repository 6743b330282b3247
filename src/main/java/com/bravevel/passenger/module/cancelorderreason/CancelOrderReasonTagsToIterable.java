/*
 * A single shared Func1 used by flatMapIterable in the presenter's tag chain. It casts the emitted
 * value to List and returns it through toIterable, so each tag is then emitted separately.
 */
package com.bravevel.passenger.module.cancelorderreason;

import java.util.List;

import rx.functions.Func1;

final class CancelOrderReasonTagsToIterable implements Func1 {
    private static final CancelOrderReasonTagsToIterable instance = new CancelOrderReasonTagsToIterable();

    private CancelOrderReasonTagsToIterable() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return CancelOrderReasonPresenter.toIterable((List) obj);
    }
}
