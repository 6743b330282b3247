/*
 * Event carrying data plus at most one extra object. Code 1 matches MapEvent, PassengerEvent and
 * UserEvent, and 100 matches CarEvent and RideEvent.
 */
package com.bravevel.passenger.event;

public class PaymentEvent extends Event {

    public static final int PAYMENT_CODE_1 = 1;
    public static final int PAYMENT_CODE_100 = 100;
    public static final int PAYMENT_CODE_101111 = 101111;

    public PaymentEvent(int code) {
        super(code);
    }

    public PaymentEvent(int code, Object data) {
        super(code, data);
    }

    public PaymentEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
