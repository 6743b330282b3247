/*
 * Base type holding a final int code and up to three final payload references, with each shorter
 * constructor setting the fields it omits to null. The same codes appear in several subclasses,
 * e.g. 1 in MapEvent, PassengerEvent, PaymentEvent and UserEvent, so receivers must check the
 * class as well as the code.
 */
package com.bravevel.passenger.event;

public abstract class Event {
    public final int code;
    public final Object data;
    public final Object extra;
    public final Object extraData;

    public Event(int code) {
        this.code = code;
        this.data = null;
        this.extra = null;
        this.extraData = null;
    }

    public Event(int code, Object data) {
        this.code = code;
        this.data = data;
        this.extra = null;
        this.extraData = null;
    }

    public Event(int code, Object data, Object extra) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extraData = null;
    }

    public Event(int code, Object data, Object extra,Object extraData) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extraData = extraData;
    }
}
