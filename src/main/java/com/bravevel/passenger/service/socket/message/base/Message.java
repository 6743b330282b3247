/*
 * Carries the type and clientUuid shared by LoginResponseMessage and PushMessage; both are null
 * until their setters run.
 */
package com.bravevel.passenger.service.socket.message.base;

/**
 * WebSocket 文本消息的基类
 */
public class Message {

    private MessageType type;
    private String clientUuid;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }
}
