/*
 * Builds an AndaMessage whose new Header holds the given type code and ids, and whose body is the
 * given value.
 */
package com.bravevel.passenger.client.message;

public class MessageFactory<B> {

    public AndaMessage<B> createMessage(int messageType, String clientId, String messageId, B body) {
        AndaMessage<B> andaMessage = new AndaMessage<B>();
        andaMessage.setHeader(new Header(messageType, clientId, messageId));
        andaMessage.setBody(body);
        return andaMessage;
    }
}
