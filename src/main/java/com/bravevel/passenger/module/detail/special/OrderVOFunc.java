/*
 * Stateless singleton RxJava Func1 that casts each emitted item to OrderEntity and returns
 * OrderVO.createFrom of it; SpecialDetailPresenter maps every fetched order through it before
 * updateView sees it.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.module.vo.OrderVO;

import rx.functions.Func1;

/**
 * 转换net entity 为app vo
 */
final class OrderVOFunc implements Func1 {

    private static final OrderVOFunc INSTANCE = new OrderVOFunc();

    private OrderVOFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }


    @Override
    public Object call(Object order) {
        return OrderVO.createFrom((OrderEntity) order);
    }
}
