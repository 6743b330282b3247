/*
 * One bill line. amount is a double, so sums can pick up binary rounding, e.g. 0.1 + 0.2 gives
 * 0.30000000000000004.
 */
package com.bravevel.passenger.data.entity;

public class GoldBillEntity {

    private double amount;
    private String remark;
    /**
     * A long that reads 0 when absent.
     */
    private long createTime;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
