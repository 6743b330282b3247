/* Stand-in for the AMap SDK: a polyline kept in the map's memory. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private static int nextId;
    private final MapHost host;
    private final String id = "Polyline" + (++nextId);
    private List<LatLng> points;
    private int color;
    private float width;
    private boolean visible = true;
    private boolean dottedLine;
    private boolean removed;

    public Polyline(MapHost host, PolylineOptions options) {
        this.host = host;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        dottedLine = options.dottedLine;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.removeOverlay(this);
        }
    }
}
