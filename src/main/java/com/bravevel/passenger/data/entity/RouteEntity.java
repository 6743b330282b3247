/*
 * Groups one passenger's orders into two lists, finished and in progress, along with the
 * passenger's id. The lists start null and are stored by reference as given.
 */
package com.bravevel.passenger.data.entity;

import java.util.List;

public class RouteEntity {

    /**
     * Both lists hold the same OrderEntity type. Which list an order sits in is the only thing
     * that marks it as done or ongoing.
     */
    private List<OrderEntity> orderDones;   //完成订单
    private List<OrderEntity> orderDoings;  //进行中订单
    private String passUuid;                //乘客编号

    public List<OrderEntity> getOrderDones() {
        return orderDones;
    }

    public void setOrderDones(List<OrderEntity> orderDones) {
        this.orderDones = orderDones;
    }

    public List<OrderEntity> getOrderDoings() {
        return orderDoings;
    }

    public void setOrderDoings(List<OrderEntity> orderDoings) {
        this.orderDoings = orderDoings;
    }

    public String getPassUuid() {
        return passUuid;
    }

    public void setPassUuid(String passUuid) {
        this.passUuid = passUuid;
    }
}
