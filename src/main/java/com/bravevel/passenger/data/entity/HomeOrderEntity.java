/*
 * Holds a brief order record with plain, unchecked accessors: order id, a status code, an
 * enterprise business id and a trip type.
 */
package com.bravevel.passenger.data.entity;

public class HomeOrderEntity {
    private String orderUuid;   //订单id
    private int status;           //0:待出行,1:已出行,2:已完成
    private String entBusiUuid;//企业业务id
    private int typeTrip;       //业务类型

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; the range given in the field comment is not enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(int typeTrip) {
        this.typeTrip = typeTrip;
    }
}
