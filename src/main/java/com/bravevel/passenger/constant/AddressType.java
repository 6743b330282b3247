/*
 * Plain constants with no data attached; compare them by identity or name().
 */
package com.bravevel.passenger.constant;

/**
 * Which address a selection screen fills in.
 */
public enum AddressType {
    ORIGIN,
    DESTINATION,
    DESTINATION_REVISE,
    ORIGIN_POOL,
    DEST_POOL,
    HOME,
    COMPANY,
    ORIGIN_NO_COMMON,
    DEST_NO_COMMON
}
