/*
 * @Singleton makes Dagger keep one instance per component, built with the empty @Inject
 * constructor, so every injection point reads the same extraFare.
 */
package com.bravevel.passenger.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Values shared by the car type list: the extra fare added to every estimate. Nothing sets it, so
 * it stays 0.
 */
@Singleton
public class DataManager {

    private double extraFare;

    @Inject
    public DataManager() {
    }

    public double getExtraFare() {
        return extraFare;
    }
}
