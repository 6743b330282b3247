/* Stand-in for the AMap SDK: converts between LatLng and screen pixels (Web Mercator, 256 px tiles). */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double lngToX(double lng, float zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double latToY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static double xToLng(double x, float zoom) {
        return x / (256 * Math.pow(2, zoom)) * 360 - 180;
    }

    static double yToLat(double y, float zoom) {
        double n = Math.PI - 2 * Math.PI * y / (256 * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * This stub ignores the camera's tilt and bearing, so a rotated or tilted camera maps points
     * as if flat and north-up, unlike the AMap SDK's projection.
     */
    public Point toScreenLocation(LatLng latLng) {
        CameraPosition c = map.getCameraPosition();
        double x = lngToX(latLng.longitude, c.zoom) - lngToX(c.target.longitude, c.zoom) + map.viewWidth() / 2.0;
        double y = latToY(latLng.latitude, c.zoom) - latToY(c.target.latitude, c.zoom) + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
