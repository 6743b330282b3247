/*
 * Wraps OrderDataSource.cacheOrder as an RxJava Action1, so a stream can store each emitted order
 * as a side effect, as OrderRepository.getOrder does with doOnNext.
 */
package com.bravevel.passenger.data.order;

import com.bravevel.passenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class CacheOrderAction implements Action1 {

    private final OrderDataSource source;

    private CacheOrderAction(OrderDataSource source) {
        this.source = source;
    }

    public static Action1 create(final OrderDataSource source) {
        return new CacheOrderAction(source);
    }

    private static Action1 wrap(OrderDataSource source) {
        return new CacheOrderAction(source);
    }

    @Override
    public void call(Object OrderEntity) {
        source.cacheOrder((OrderEntity) OrderEntity);
    }
}
