/*
 * Event whose only constructor requires a data argument; codes 100 to 102 also appear in
 * RideEvent, OrderEvent and PassengerEvent.
 */
package com.bravevel.passenger.event;

public class CarEvent extends Event {

    public static final int CAR_CODE_100 = 100;
    public static final int CAR_CODE_101 = 101;
    public static final int CAR_CODE_102 = 102;

    public CarEvent(int code,Object data) {
        super(code,data);
    }
}
