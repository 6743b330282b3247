/*
 * Event with one code constant, 1000, which no other subtype here defines, and constructors for
 * every Event field layout.
 */
package com.bravevel.passenger.event;

public class ServiceEvent extends Event {

    public static final int SERVICE_CODE_1000 = 1000;

    public ServiceEvent(int code) {
        super(code);
    }

    public ServiceEvent(int code, Object data) {
        super(code, data);
    }

    public ServiceEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    public ServiceEvent(int code, Object data, Object extra, Object extraData) {
        super(code, data, extra,extraData);
    }
}
