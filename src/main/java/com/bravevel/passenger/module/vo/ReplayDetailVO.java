/*
 * Plain mutable holder for a reason, a remark, a status number and three long time values. It has
 * getters and setters but no factory.
 */
package com.bravevel.passenger.module.vo;

public class ReplayDetailVO {

    private String reason;
    /**
     * The three times are primitive longs, so any that are never set read 0.
     */
    private long createTime;
    private long startTime;
    private long updateTime;
    private String remark;
    /**
     * A raw int with no meaning checked here; 0 when unset.
     */
    private int status;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
