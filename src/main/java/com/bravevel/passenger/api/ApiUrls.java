/*
 * Builds absolute HTTP URLs for the passenger API from the fixed scheme, a static host and a path.
 * The host is read on each call, so setHost must come first.
 */
package com.bravevel.passenger.api;

public final class ApiUrls {

    public static final String SCHEME = "http://";

    //服务器域名
    private static String host = "";

    private ApiUrls() {
    }

    public static void setHost(String host) {
        ApiUrls.host = host;
    }

    public static final String getHost() {
        return host;
    }

    public static final String getConfigUrl() {
        return SCHEME + host + "/api/pass/config/android";
    }

    /**
     * Yields the same string as getPassRootUrl, just as the two token-order getters match each
     * other.
     */
    public static final String getPassBaseUrl() {
        return SCHEME + getHost() + "/api/pass/";
    }

    public static final String getTokenOrderBaseUrl() {
        return SCHEME + getHost() + "/api/pass/token/order/";
    }

    public static final String getPassRootUrl() {
        return SCHEME + getHost() + "/api/pass/";
    }

    public static final String getTokenOrderRootUrl() {
        return SCHEME + getHost() + "/api/pass/token/order/";
    }
}
