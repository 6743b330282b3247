package com.bravevel.passenger.util;

/**
 * 判断返回状态码
 */
public class StatusCodeUtil {
    /**
     * 判断特殊状态码
     *
     * @param statusCode 服务器返回状态码
     */
    public static boolean isSpecialCode(int statusCode) {
        // 10100 is also at least 900, so isFatalCode is true for it as well.
        return statusCode == 10100;
    }

    /**
     * 判断是否是警告信息
     *
     * @param statusCode 服务器返回状态码
     */
    public static boolean isWarningCode(int statusCode) {
        // Both bounds are exclusive: 404 is a warning, while 100 and 500 match neither this check
        // nor isErrorCode.
        return statusCode > 100 && statusCode < 500;
    }

    /**
     * 判断是否是业务/系统错误
     *
     * @param statusCode 服务器返回状态码
     */
    public static boolean isErrorCode(int statusCode) {
        return statusCode > 500 && statusCode < 900;
    }

    /**
     * 判断是否是致命错误
     *
     * @param statusCode 服务器返回状态码
     */
    public static boolean isFatalCode(int statusCode) {
        return statusCode >= 900;
    }
}
