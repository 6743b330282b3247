/*
 * Plain data holder for one prize-winner entry: an avatar string, a mobile number, an int
 * prizeLevel and a prizeName, with no derived values.
 */
package com.bravevel.passenger.data.entity;

public class PrizeLuckEntity {

    private String avatar;
    private String mobile;
    /**
     * Same name and type as PrizeEntity's prizeLevel, but the two classes are unrelated and
     * nothing converts between them.
     */
    private int prizeLevel;
    private String prizeName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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
}
