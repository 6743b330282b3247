/*
 * Persistable form of a track point. Extending LitePal's DataSupport lets each instance be saved
 * to and queried from the local database. The orderUuid field groups points by order. createForm
 * copies a RealPointEntity's coordinates into a new, unsaved instance tagged with the given order
 * id.
 */
package com.bravevel.passenger.data.entity;

import org.litepal.crud.DataSupport;

/**
 * A track point of an order, stored in LitePal so a finished trip is drawn without the network.
 */
public class RealPointLibEntity extends DataSupport {

    private String orderUuid;
    private double lat;
    private double lng;

    /**
     * Does not save. The caller must persist the result, and a null entity throws a
     * NullPointerException at getLat.
     */
    public static RealPointLibEntity createForm(RealPointEntity entity, String orderUuid) {
        RealPointLibEntity libEntity = new RealPointLibEntity();
        libEntity.orderUuid = orderUuid;
        libEntity.lat = entity.getLat();
        libEntity.lng = entity.getLng();
        return libEntity;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
