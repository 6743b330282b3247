/*
 * Message type codes for headers. Each module takes a hundred block, and several pair with an ACK
 * code one higher, e.g. PUSH 300 and PUSH_ACK 301.
 */
package com.bravevel.passenger.client.constant;

public class MessageCode {

    /**
     * 心跳
     */
    public static final int HEARTBEAT = 100;

    /**
     * 确认
     */
    public static final int ACK = 101;

    /////////////////////////// 登录模块 ///////////////////////////
    /**
     * 登录
     */
    public static final int LOGIN = 200;

    /**
     * 登陆结果
     */
    public static final int LOGIN_RESULT = 201;

    /**
     * 需要登录
     */
    public static final int NEED_LOGIN = 202;
    /////////////////////////// 登录模块 ///////////////////////////

    /**
     * 信息推送
     */
    public static final int PUSH = 300;

    /**
     * One above PUSH (300).
     */
    public static final int PUSH_ACK = 301;

    /////////////////////////// 订单相关 ///////////////////////////
    /**
     * 订单
     */
    public static final int ORDER = 400;

    /**
     * One above ORDER (400).
     */
    public static final int ORDER_ACK = 401;

    /////////////////////////// 订单相关 ///////////////////////////

    /////////////////////////// 位置相关 ///////////////////////////
    /**
     * 位置信息
     */
    public static final int LOCATION = 500;
    /**
     * One above LOCATION (500).
     */
    public static final int LOCATION_ACK = 501;
    /////////////////////////// 位置相关 ///////////////////////////
}
