/*
 * Heartbeat frame of type HEART_BEAT that records its creation time in epoch millis. The second
 * constructor also sets the base client uuid.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.service.socket.message.base.Message;
import com.bravevel.passenger.service.socket.message.base.MessageType;

public class HeartBeatMessage extends Message {

    private long heartBeatTime;

    public HeartBeatMessage() {
        // The timestamp is fixed at construction, so sending the same instance again repeats the
        // old time.
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
    }

    public HeartBeatMessage(String messageUuid) {
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
        setClientUuid(messageUuid);
    }

    public long getHeartBeatTime() {
        return heartBeatTime;
    }
}
