/*
 * Plain holder pairing an int level with an image URL string, read and written only through its
 * getters and setters.
 */
package com.bravevel.passenger.data.entity;

public class JackPotEntity {

    private int level;
    private String imgUrl;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
