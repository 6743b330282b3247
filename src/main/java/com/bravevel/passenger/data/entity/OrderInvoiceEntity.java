/*
 * Plain data holder for one order as listed for invoicing: its id, start and end addresses,
 * creation time, the fare actually paid and an int tabType, all exposed through getters and
 * setters.
 */
package com.bravevel.passenger.data.entity;

public class OrderInvoiceEntity {

    private String uuid;
    private String originAddress;
    private String destAddress;
    /**
     * Kept as a long, with no unit or conversion applied here.
     */
    private long createTime;
    /**
     * A double, so money values carry binary floating-point rounding when they are summed or
     * compared.
     */
    private double actualFare;
    private int tabType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getActualFare() {
        return actualFare;
    }

    public void setActualFare(double actualFare) {
        this.actualFare = actualFare;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
