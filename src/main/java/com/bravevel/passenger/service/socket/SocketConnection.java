/*
 * Contract for a long-lived connection that can be opened, closed, probed for connection and
 * liveness, and used to send text or protocol messages.
 */
package com.bravevel.passenger.service.socket;

import com.bravevel.passenger.client.message.AndaMessage;

public interface SocketConnection {

    void sendText(String data) ;

    boolean isConnected();

    void open() throws Exception;

    /**
     * 发送协议消息
     * @param message 协议消息
     */
    void sendMessage(AndaMessage message);

    void close();

    boolean isAlive();
}
