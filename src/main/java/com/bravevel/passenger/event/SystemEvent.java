/*
 * Event with a single code, 999, which no other subtype here uses, and data plus at most one extra
 * object.
 */
package com.bravevel.passenger.event;

public class SystemEvent extends Event {

    public static final int SYSTEM_CODE_999 = 999;

    public SystemEvent(int code) {
        super(code);
    }

    public SystemEvent(int code, Object data) {
        super(code, data);
    }

    public SystemEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
