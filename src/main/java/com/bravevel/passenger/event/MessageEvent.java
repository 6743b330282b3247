/*
 * Event subclass that passes a code, and optionally data, straight to Event's constructors.
 */
package com.bravevel.passenger.event;

public class MessageEvent extends Event {

    public MessageEvent(int code) {
        super(code);
    }

    public MessageEvent(int code, Object data) {
        super(code, data);
    }
}
