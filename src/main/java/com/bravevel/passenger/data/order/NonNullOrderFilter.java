/*
 * Stateless Func1 predicate, shared as one instance, that lets an item through only when
 * OrderRepository.isNonNull reports it non-null; getOrder uses it to drop null orders.
 */
package com.bravevel.passenger.data.order;

import com.bravevel.passenger.data.entity.OrderEntity;

import rx.functions.Func1;

final class NonNullOrderFilter implements Func1 {

    private final static NonNullOrderFilter instance = new NonNullOrderFilter();

    private NonNullOrderFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object OrderEntity) {
        return OrderRepository.isNonNull((OrderEntity)OrderEntity);
    }
}
