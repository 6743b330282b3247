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
    private float zIndex;
    private boolean visible;
    private boolean dottedLine;
    private boolean removed;

    public Polyline(MapHost host, PolylineOptions options) {
        this.host = host;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        zIndex = options.zIndex;
        visible = options.visible;
        dottedLine = options.dottedLine;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        host.refresh();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        host.refresh();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        host.refresh();
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.refresh();
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        host.refresh();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.removeOverlay(this);
        }
    }
}
