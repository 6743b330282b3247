/*
 * Holds a message with its client id, message id and an absolute expiry time in epoch
 * milliseconds.
 */
package com.bravevel.passenger.client.message;

public class UndeliveredMessage  {

    private String messageId;
    private String clientId;
    private long expireTimeMillis;
    private AndaMessage andaMessage;

    /**
     * Leaves the ids and message null and the expiry 0 until the setters fill them.
     */
    public UndeliveredMessage() {

    }

    /**
     * Copies both ids from the header once, so later header changes are not seen here. Example:
     * ttlMillis 30000 at clock 1000 gives expireTimeMillis 31000.
     */
    public UndeliveredMessage(AndaMessage andaMessage, long ttlMillis) {
        this.messageId = andaMessage.getHeader().getMessageId();
        this.clientId = andaMessage.getHeader().getClientId();
        this.andaMessage = andaMessage;
        this.expireTimeMillis = System.currentTimeMillis() + ttlMillis;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    public void setExpireTimeMillis(long expireTimeMillis) {
        this.expireTimeMillis = expireTimeMillis;
    }

    public AndaMessage getAndaMessage() {
        return andaMessage;
    }

    public void setAndaMessage(AndaMessage andaMessage) {
        this.andaMessage = andaMessage;
    }
}
