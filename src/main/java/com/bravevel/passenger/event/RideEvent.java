/*
 * Event with constructors for all four Event field layouts. Code 100 is shared with CarEvent and
 * PaymentEvent and 200 with OrderEvent, while no other subtype defines 300.
 */
package com.bravevel.passenger.event;

public class RideEvent extends Event {

    public static final int RIDE_CODE_100 = 100;

    public static final int RIDE_CODE_200 = 200;

    public static final int RIDE_CODE_300 = 300;

    public RideEvent(int code) {
        super(code);
    }

    public RideEvent(int code, Object data) {
        super(code, data);
    }

    public RideEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    public RideEvent(int code, Object data, Object extra, Object extraData) {
        super(code, data, extra, extraData);
    }
}
