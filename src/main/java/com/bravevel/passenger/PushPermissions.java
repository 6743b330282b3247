/*
 * Holds the permission name used for push messages.
 */
package com.bravevel.passenger;

public final class PushPermissions {
    public static final class JPushPermission {
        public static final String jpushMessage = "com.bravevel.passenger.permission.JPUSH_MESSAGE";
    }
}
