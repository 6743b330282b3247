/*
 * Event with the largest set of codes here, and constructors for all four Event field layouts,
 * from the code alone up to code, data, extra and extraData. The codes are declared out of numeric
 * order, e.g. 555 to 888 come before 101.
 */
package com.bravevel.passenger.event;

public class OrderEvent extends Event {

    public static final int ORDER_CODE_555 = 555;

    public static final int ORDER_CODE_666 = 666;
    public static final int ORDER_CODE_777 = 777;
    public static final int ORDER_CODE_888 = 888;

    /**
     * 101 and 102 are also CarEvent and PassengerEvent codes, so a handler must check the event
     * class too.
     */
    public static final int ORDER_CODE_101 = 101;

    public static final int ORDER_CODE_102 = 102;

    /**
     * 1022 is a separate value, not derived from 102, so a check for 102 does not match it.
     */
    public static final int ORDER_CODE_1022 = 1022;

    public static final int ORDER_CODE_103 = 103;

    public static final int ORDER_CODE_104 = 104;

    public static final int ORDER_CODE_105 = 105;

    public static final int ORDER_CODE_106 = 106;

    public static final int ORDER_CODE_107 = 107;

    public static final int ORDER_CODE_108 = 108;

    public static final int ORDER_CODE_109 = 109;

    public static final int ORDER_CODE_110 = 110;

    public static final int ORDER_CODE_111 = 111;

    public static final int ORDER_CODE_112 = 112;

    public static final int ORDER_CODE_113 = 113;

    public static final int ORDER_CODE_114 = 114;

    public static final int ORDER_CODE_115 = 115;

    public static final int ORDER_CODE_120 = 120;

    /**
     * 200 is also RideEvent.RIDE_CODE_200.
     */
    public static final int ORDER_CODE_200 = 200;

    /**
     * 201 is also PassengerEvent.PASSENGER_CODE_201.
     */
    public static final int ORDER_CODE_201 = 201;

    public static final int ORDER_CODE_1001 = 1001;
    public static final int ORDER_CODE_500 = 500;
    public static final int ORDER_CODE_501 = 501;

    public OrderEvent(int code) {
        super(code);
    }

    public OrderEvent(int code, Object data) {
        super(code, data);
    }

    public OrderEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    public OrderEvent(int code, Object data, Object extra, Object extraData) {
        super(code, data, extra, extraData);
    }


}
