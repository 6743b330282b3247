/*
 * One prize result: an int prizeLevel and a prizeImg string; the level's meaning is not defined
 * here.
 */
package com.bravevel.passenger.data.entity;

public class AwardLuckEntity {

    private int prizeLevel;
    private String prizeImg;

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }
}
