/*
 * One activity-center item as a Serializable bean; every field is a primitive or a String, so the
 * whole object can travel in an Intent or Bundle. type and status are raw ints with no meanings
 * defined here.
 */
package com.bravevel.passenger.data.entity;

import java.io.Serializable;

public class ActivityCenterEntity implements Serializable {

    private int type;
    private int status;
    private String title;
    private String content;
    /**
     * pic and linkUrl are kept as given; nothing here checks that they are well formed.
     */
    private String pic;
    private String linkUrl;
    /**
     * A long, unlike the other numeric fields; this class does not fix its unit.
     */
    private long pushTime;
    /**
     * Defaults to null; callers check it before use.
     */
    private String orderUuid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
