/*
 * Lists the order states the view receives through showOrderState, declared from HOME through
 * COMPLETED, plus CANCELED.
 */
package com.bravevel.passenger.module.map;

import java.io.Serializable;

/**
 * Order status
 */
public enum OrderState implements Serializable {
    HOME,

    CONFIRM,

    WAITING,

    REPLIED,

    COME_OVER,

    ARRIVED_ORIGIN,

    ONGOING,

    ARRIVED_DEST,

    PAYING,

    COMPLETED,

    CANCELED
}
