/*
 * Carries only a code, handed to Event's single-argument constructor.
 */
package com.bravevel.passenger.event;

/**
 * Asks the carpool screen to request the record-audio permission.
 */
public class PermissionEvent extends Event {

    public PermissionEvent(int code) {
        super(code);
    }
}
