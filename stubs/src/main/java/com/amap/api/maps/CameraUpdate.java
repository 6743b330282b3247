/* Stand-in for the AMap SDK: a camera change, worked out against the current camera and the view size. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int[] padding;

    CameraUpdate(CameraPosition position, Float zoom, LatLngBounds bounds, int[] padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            int l = padding[0], r = padding[1], t = padding[2], b = padding[3];
            double w = Math.max(1, width - l - r);
            double h = Math.max(1, height - t - b);
            double x1 = Projection.lngToX(bounds.southwest.longitude, 0), x2 = Projection.lngToX(bounds.northeast.longitude, 0);
            double y1 = Projection.latToY(bounds.northeast.latitude, 0), y2 = Projection.latToY(bounds.southwest.latitude, 0);
            double scale = Math.min(w / Math.max(1e-9, x2 - x1), h / Math.max(1e-9, y2 - y1));
            float z = AMap.clampZoom((float) (Math.log(scale) / Math.log(2)));
            double f = Math.pow(2, z);
            // centre of the bounds, moved so the bounds sit in the middle of the padded area
            double cx = (x1 + x2) / 2 * f - (l - r) / 2.0;
            double cy = (y1 + y2) / 2 * f - (t - b) / 2.0;
            return new CameraPosition(new LatLng(Projection.yToLat(cy, z), Projection.xToLng(cx, z)), z, 0, 0);
        }
        float newZoom = AMap.clampZoom(zoom != null ? zoom : current.zoom);
        return new CameraPosition(current.target, newZoom, current.tilt, current.bearing);
    }
}
