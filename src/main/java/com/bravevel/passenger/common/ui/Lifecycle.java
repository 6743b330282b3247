/*
 * Implementers supply a start and a stop step, and nothing here enforces the order of the two
 * calls.
 */
package com.bravevel.passenger.common.ui;

public interface Lifecycle {

    void start();

    void stop();

}
