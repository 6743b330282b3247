/*
 * Event carrying data plus at most one extra object. Its codes repeat values from other subtypes:
 * 1 to 3 as in MapEvent and UserEvent, 101 and 102 as in CarEvent and OrderEvent, and 201 as in
 * OrderEvent.
 */
package com.bravevel.passenger.event;

public class PassengerEvent extends Event {
    public static final int PASSENGER_CODE_1 = 1;
    public static final int PASSENGER_CODE_2 = 2;
    public static final int PASSENGER_CODE_3 = 3;

    public static final int PASSENGER_CODE_101 = 101;

    public static final int PASSENGER_CODE_102 = 102;

    public static final int PASSENGER_CODE_201 = 201;
    public static final int PASSENGER_CODE_202 = 202;

    public static final int PASSENGER_CODE_301 = 301;

    public static final int PASSENGER_CODE_900 = 900;

    public static final int PASSENGER_CODE_901 = 901;

    public PassengerEvent(int code) {
        super(code);
    }

    public PassengerEvent(int code, Object data) {
        super(code, data);
    }

    public PassengerEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
