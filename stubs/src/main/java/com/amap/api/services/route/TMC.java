/* Stand-in for the AMap SDK: a traffic segment of a drive step (distance, status, points). */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {
    private final int distance;
    private final String status;
    private final List<LatLonPoint> polyline;

    public TMC(int distance, String status, List<LatLonPoint> polyline) {
        this.distance = distance;
        this.status = status;
        this.polyline = polyline;
    }

    public int getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
