/*
 * A title with a linkUrl string; the URL is stored as given and never checked.
 */
package com.bravevel.passenger.data.entity;

public class CustomEntity {

    private String title;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
