/*
 * Plain data holder pairing a tag name with an int tagCount, accessed only through getter and
 * setter.
 */
package com.bravevel.passenger.data.entity;

public class TagEntity {

    private String tagName;
    private int tagCount;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }
}
