/* Stand-in for the AMap SDK: a reverse geocode request (point, radius, coordinate type). */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private LatLonPoint point;
    private String latLonType;

    /**
     * radius is dropped and latLonType is never read; the AMap SDK uses both.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
