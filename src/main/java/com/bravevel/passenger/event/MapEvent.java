/*
 * Event for codes 1 to 3, carrying data plus at most one extra object; PassengerEvent and
 * UserEvent use the same three values.
 */
package com.bravevel.passenger.event;

public class MapEvent extends Event {

    public static final int MAP_CODE_1 = 1;
    public static final int MAP_CODE_2 = 2;
    public static final int MAP_CODE_3 = 3;

    public MapEvent(int code) {
        super(code);
    }

    public MapEvent(int code, Object data) {
        super(code, data);
    }

    public MapEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
