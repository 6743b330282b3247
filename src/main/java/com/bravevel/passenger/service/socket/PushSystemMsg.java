/*
 * Mutable holder for a system message: an integer type and its text form, an order id, content, a
 * push time held as a long and an integer pop-up flag, each read and written through a plain
 * getter and setter that performs no checks.
 */
package com.bravevel.passenger.service.socket;

public class PushSystemMsg {
    private int type;
    private String orderUuid;
    private String content;
    private String typeStr;
    private long pushTime;
    /**
     * Held as an int rather than a boolean; this class gives its values no meaning of its own.
     */
    private int isPopUps;

    public int getIsPopUps() {
        return isPopUps;
    }

    public void setIsPopUps(int isPopUps) {
        this.isPopUps = isPopUps;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
