/*
 * Collects shared int request codes and String keys in one place, so the code that writes a value
 * and the code that reads it refer to the same constant. Changing a value here changes it for
 * every user at once.
 */
package com.bravevel.passenger.common;

public class AppConstants {
    /**
     * These codes are plain ints, so two equal values cannot be told apart by whatever receives
     * them. New codes should avoid the ones already used here: 1, 2, 100, 101, 111, 888, 999, 1000
     * to 1004, 1100, 7000 to 7002 and 10000.
     */
    public static final int REQUEST_CODE_2=2;

    public static final int REQUEST_CODE_7000=7000;
    public static final int REQUEST_CODE_7001=7001;
    public static final int REQUEST_CODE_7002=7002;

    public static final String EXTRA_OPEN_CITIES = "KEY_OPEN_CITIES";
    public static final String EXTRA_BUS_ROUTE_BEAN = "KEY_BUS_ROUTE_BEAN";
    public static final String EXTRA_BUS_ORDER_BEAN = "KEY_BUS_ORDER_BEAN";

    public static final String EXTRA_BUS_TRANS_AD = "BUS_TRANS_AD";
    public static final String EXTRA_CE_LAN_AD = "CE_LAN_AD";
    public static final int REQUEST_CODE_10000=10000;


    public static final String EXTRA_REDEEM_RESULT = "REDEEM_RESULT";
    public static final String EXTRA_COUPON_LIST = "COUPON_LIST";

    public static final String EXTRA_REDEEM_FAILED_MSG = "REDEEM_FAILED_MSG";

    public static final String EXTRA_LOG_UPLOAD_TIME = "LOG_UPLOAD_TIME";
    public static final String EXTRA_SCREEN_SHOT_FEEDBACK_PATH = "SCREEN_SHOT_FEEDBACK_PATH";

    public static final String EXTRA_CURRENT_BUSINESS_ENTITY = "CURRENT_BUSINESS_ENTITY";

    /**
     * The key is the exact string below, spelled as written; code that uses a literal instead of
     * this constant must match it character for character.
     */
    public static final String EXTRA_LAST_LOCATION_INFO = "LAST_LOCTION_INFO";
    public static final String EXTRA_CAR_TYPE = "CAR_TYPE";
    public static final String EXTRA_ORDER_UUID = "KEY_ORDER_UUID";
    public static final String EXTRA_SUBSTATUS = "KEY_SUBSTATUS";
    public static final String EXTRA_MAX_LIMIT = "KEY_MAX_LIMIT";

    public static final String EXTRA_INVOICE_UUIDS = "KEY_INVOICE_UUIDS";
    public static final String EXTRA_INVOICE_TYPE = "KEY_INVOICE_TYPE";
    public static final String EXTRA_INVOICE_MONEY = "KEY_INVOICE_MONEY";

    public static final String EXTRA_PASSENGER_ENTITY = "KEY_PASSENGER_ENTITY";
    /**
     * Holds the same string as EXTRA_PASSENGER_ENTITY, so both constants name one and the same
     * key.
     */
    public static final String EXTRA_PASSENGER_ENTITY_ALIAS = "KEY_PASSENGER_ENTITY";

    public static final String EXTRA_COUPON_UUID = "COUPON_UUID";
    public static final String EXTRA_AD_LIST = "KEY_AD_LIST";
    public static final String EXTRA_AD_INFO = "KEY_AD_INFO";

    public static final String EXTRA_SHOW_ANONYMOUS_ORDER = "KEY_SHOW_ANONYMOUS_ORDER";

    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1003=1003;
    public static final int REQUEST_CODE_1004=1004;
    public static final int REQUEST_CODE_1100 = 1100;
    public static final int REQUEST_CODE_111 = 111;
    public static final int REQUEST_CODE_999 = 999;
    public static final int REQUEST_CODE_888 = 888;
    public static final String NEW_COUPON_MESSAGE = "MSG_NEW_COUPON";
    public static final int REQUEST_CODE_1 = 1;
    /**
     * Unlike the rest, this field is not final, so any assignment changes the key for every later
     * reader.
     */
    public static String EXTRA_SYSTEM_CONFIG = "KEY_SYSTEM_CONFIG";
}
