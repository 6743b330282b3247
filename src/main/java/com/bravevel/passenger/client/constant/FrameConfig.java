/*
 * Framing constants: maximum frame length, text delimiter and length-field size.
 */
package com.bravevel.passenger.client.constant;

/**
 * 报文配置
 */

public class FrameConfig {

    /**
     * 1024 * 64 - 1 = 65535 bytes.
     */
    public static final int MAX_FRAME_LENGTH = 1024 * 64 - 1; //最大frame

    /**
     * 报文分隔符
     */
    public static final String DELIMITER = "_$_";

    /**
     * 长度域长度
     */
    public static final int LENGTH_FIELD_LENGTH = 4;
}
