/*
 * One balance record. money is a String, so it is shown as delivered and must be parsed before any
 * arithmetic.
 */
package com.bravevel.passenger.data.entity;

public class BalanceDetailEntity {

    private String remark;
    /**
     * Unset values read 0.
     */
    private long createTime;
    private String money;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
