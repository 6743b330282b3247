package com.bravevel.passenger.constant;

/**
 * 常量
 */
public class CarConstants {

    /** appid sent to the API, the config download and the push server */
    public static final String DEFAULT_APP_ID = "passenger";

    /** key appended to the sorted parameters before they are hashed into a sign */
    public static final String CHECK_TOKEN = "passenger_check_token";
}
