/*
 * Declares no fields or methods, so only the implicit constructor exists.
 */
package com.bravevel.passenger.event;

public class EventUtils {
}
