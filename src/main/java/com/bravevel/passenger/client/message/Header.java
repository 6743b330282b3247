/*
 * Routing fields every message carries; messageType is a plain int, so nothing here checks it
 * against any set of codes.
 */
package com.bravevel.passenger.client.message;

/**
 * 消息头，messageType 见 MessageCode
 */
public class Header {

    private int messageType;
    private String clientId;
    private String messageId;
    /**
     * No constructor sets appid; a sender that needs it must call setAppid after building the
     * header, or it stays null.
     */
    private String appid;

    public Header() {
    }

    public Header(int messageType, String clientId, String messageId) {
        this.messageType = messageType;
        this.clientId = clientId;
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
