/*
 * Two constants; APP_ID reuses CarConstants.DEFAULT_APP_ID, so changing that constant changes the
 * value sent here too.
 */
package com.bravevel.passenger.constant;

/**
 * Credentials the request interceptor sends with every API call (RetrofitRequestTool.setKey/setAppid).
 * Not the H5 config bean of the same name in util.config.
 */
public class AppConfig {

    public static final String APP_KEY = "passenger_app_key";

    public static final String APP_ID = CarConstants.DEFAULT_APP_ID;
}
