/*
 * Holds the summary for a wallet bill: avatar, origin and destination addresses, a departure time
 * and a label. createEntity builds one from an OrderEntity by copying the addresses and the label.
 */
package com.bravevel.passenger.data.entity.carpool;

import com.bravevel.passenger.data.entity.OrderEntity;

public class WalletBillEntity {
    private String avater;
    private String originAddress;
    private String destAddress;
    private long deparTime;
    private String label;

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(long deparTime) {
        this.deparTime = deparTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Requires a non-null orderEntity; the avatar is left null here and must be filled with
     * setAvater when needed.
     */
    public static WalletBillEntity createEntity(OrderEntity orderEntity){
        WalletBillEntity billEntity = new WalletBillEntity();
        billEntity.originAddress = orderEntity.getOriginAddress();
        billEntity.destAddress = orderEntity.getDestAddress();
        // deparTime is taken from the order's creation time, which is a boxed value; null is
        // checked before longValue to avoid a NullPointerException and becomes 0.
        billEntity.deparTime = orderEntity.getCreateTime() == null?0:
                orderEntity.getCreateTime().longValue();
        billEntity.label = orderEntity.getLabel();
        return billEntity;
    }


}
