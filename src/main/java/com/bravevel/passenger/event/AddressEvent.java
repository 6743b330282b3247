/*
 * Event subclass that only forwards a code, plus optional data and extra objects, to Event's
 * matching constructor; it adds no fields.
 */
package com.bravevel.passenger.event;

/**
 * Home screen events: drawer, business switch, map and panel state.
 */
public class AddressEvent extends Event {

    public AddressEvent(int code) {
        super(code);
    }

    public AddressEvent(int code, Object data) {
        super(code, data);
    }

    public AddressEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
