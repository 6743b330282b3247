/*
 * Plain data holder for one prize record: an int prizeLevel, a prize name and a long createTime,
 * accessed only through getters and setters.
 */
package com.bravevel.passenger.data.entity;

public class PrizeEntity {

    private int prizeLevel;
    private String prizeName;
    /**
     * A long, with no unit or formatting applied in this class.
     */
    private long createTime;

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
