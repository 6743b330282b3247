/*
 * Serializable pair of a cancel reason's uuid and its tag name.
 */
package com.bravevel.passenger.data.entity.carpool;

import java.io.Serializable;

public class CancelReasonEntity implements Serializable{
    public String uuid;
    public String tagName;
}
