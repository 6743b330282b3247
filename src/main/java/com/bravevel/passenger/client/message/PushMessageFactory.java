/*
 * Builds a PUSH (300) message with a Push body made from the operate code and data, leaving header
 * and body assembly to MessageFactory.
 */
package com.bravevel.passenger.client.message;

import com.bravevel.passenger.client.constant.MessageCode;
import com.bravevel.passenger.client.message.body.Push;

public class PushMessageFactory<D> {

    public AndaMessage<Push<D>> createPushMessage(String clientId, String messageId, int operateCode, D data) {
        return new MessageFactory<Push<D>>().createMessage(MessageCode.PUSH, clientId, messageId, new Push<>(operateCode, data));
    }
}
