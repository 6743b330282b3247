/*
 * Splits a RouteEntity into the orders in progress and the finished ones. toOrders converts each
 * OrderEntity to an OrderVO.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.RouteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程Vo类: the orders in progress and the finished ones.
 */
public class RouteVO {

    private List<OrderVO> orderDoing;
    private List<OrderVO> orderDone;

    /**
     * A null entity throws NullPointerException.
     */
    public static RouteVO createFrom(RouteEntity entity) {
        RouteVO vo = new RouteVO();
        vo.orderDoing = toOrders(entity.getOrderDoings());
        vo.orderDone = toOrders(entity.getOrderDones());
        return vo;
    }

    private static List<OrderVO> toOrders(List<OrderEntity> entities) {
        List<OrderVO> orders = new ArrayList<>();
        // A null list gives an empty list, so the getters never return null after createFrom.
        if (entities != null) {
            for (OrderEntity entity : entities) {
                // A null element stays as a null entry, because OrderVO.createFrom returns null
                // for it.
                orders.add(OrderVO.createFrom(entity));
            }
        }
        return orders;
    }

    public List<OrderVO> getOrderDoing() {
        return orderDoing;
    }

    public List<OrderVO> getOrderDone() {
        return orderDone;
    }
}
