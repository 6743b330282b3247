/* Stand-in for the AMap SDK: the link from a marker or polyline back to the map that holds it (internal). */
package com.amap.api.maps.model;

public interface MapHost {
    void removeOverlay(Object overlay);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    void refresh();
}
