/*
 * Two business types with their server codes; fromCode scans values() in order and returns the
 * first match.
 */
package com.bravevel.passenger.constant;

/**
 * 车型 (business type). The code is the type number the server sends.
 */
public enum CarType {
    SPECIAL(1),
    FAST_CAR(2);

    private final int code;

    CarType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code gives SPECIAL.
     */
    public static CarType fromCode(int code) {
        for (CarType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // E.g. 2 gives FAST_CAR, while 0 or 3 loops through both and falls back here.
        return SPECIAL;
    }
}
