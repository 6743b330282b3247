package com.bravevel.passenger;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.bravevel.passenger";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 111;
    public static final String versionName = "1.1.1";
}
