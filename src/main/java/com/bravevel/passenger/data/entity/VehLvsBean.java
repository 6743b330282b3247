package com.bravevel.passenger.data.entity;

import java.io.Serializable;

/**
 * 车系, an element of BusinessEntity.vehLvs.
 */
public class VehLvsBean implements Serializable {
}
