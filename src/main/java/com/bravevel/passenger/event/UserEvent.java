/*
 * Event for codes 1 to 3, the same values MapEvent and PassengerEvent use, so handlers need the
 * class to tell them apart.
 */
package com.bravevel.passenger.event;

public class UserEvent extends Event {
    public static final int USER_CODE_1 = 1;
    public static final int USER_CODE_2 = 2;
    public static final int USER_CODE_3 = 3;

    public UserEvent(int code) {
        super(code);
    }

    public UserEvent(int code, Object data) {
        super(code, data);
    }

    public UserEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
