/*
 * Integer command codes for the client protocol, grouped by numeric band: 10xxx for driver, route,
 * price, coupon and order-payment codes, 20xxx for login and profile, 30xxx for trip, 40xxx for
 * order, 7000s for chat, plus a few standalone codes.
 */
package com.bravevel.passenger.client.constant;

/**
 * 接口协议，命令码定义
 */

public class CommandCode {

    //行程模块
    public static final int TRIP_ARRIVE_ACK = 30203;
    public static final int TRIP_START = 30301;
    public static final int TRIP_PAY = 30401;

    //订单模块
    public static final int ORDER_CREATE_ACK = 40201;
    public static final int ORDER_CANCEL = 40301;
    public static final int ORDER_FINISH = 40401;

    /**
     * KEEP_ALIVE (6000) and HEARTBEAT_CMD (100) are separate values, so a check against one never
     * matches the other.
     */
    public static final int KEEP_ALIVE = 6000;

    //聊天
    public static final int CHAT_BASE = 7000;
    /**
     * Each chat code is CHAT_BASE plus an offset, e.g. CHAT_RECALL 7005 = 7000 + 5.
     */
    public static final int CHAT_SEND = 7001;
    public static final int CHAT_RECEIVE = 7002;
    public static final int CHAT_READ = 7003;
    public static final int CHAT_DELETE = 7004;
    public static final int CHAT_RECALL = 7005;

    /**
     * Same value as MessageCode.HEARTBEAT (100), so a bare 100 cannot tell which table it came
     * from.
     */
    public static final int HEARTBEAT_CMD = 100; //心跳
    public static final int DRIVER_LOCATION = 10201;
    public static final int DRIVER_STATUS = 10202;

    public static final int DRIVER_ONLINE = 10203;
    public static final int DRIVER_OFFLINE = 10204;

    public static final int ROUTE_UPDATE = 10205;
    public static final int ROUTE_ARRIVE = 10206;
    public static final int ROUTE_CANCEL = 10207;
    public static final int PRICE_QUERY = 10208;
    public static final int PRICE_RESULT = 10209;
    public static final int COUPON_LIST = 10210;
    public static final int COUPON_USE = 10211;
    public static final int COUPON_RETURN = 10212;
    /**
     * ORDER_PAY and ORDER_REFUND sit in the 10xxx band, apart from the 40xxx order codes above.
     */
    public static final int ORDER_PAY = 10213;
    public static final int ORDER_REFUND = 10214;
    public static final int ORDER_REVIEW = 10215;

    public static final int NOTICE_PUSH = 10301;

    public static final int ERROR_CODE = 600;

    //登录
    public static final int LOGIN_REQUEST = 20201;
    public static final int LOGOUT_REQUEST = 20202;
    public static final int SMS_CODE_REQUEST = 20203;
    public static final int PASSWORD_RESET = 20204;

    /**
     * 20205 has no constant, so PROFILE_UPDATE follows PASSWORD_RESET with a gap.
     */
    public static final int PROFILE_UPDATE = 20206;
    public static final int AVATAR_UPLOAD = 20207;

    //行程
    public static final int TRIP_ACCEPT = 30201;
    /**
     * TRIP_REACH 30202 sits just below TRIP_ARRIVE_ACK 30203 at the top; trip codes are split
     * between two blocks.
     */
    public static final int TRIP_REACH = 30202;

};
