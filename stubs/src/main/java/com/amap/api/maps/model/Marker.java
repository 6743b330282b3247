/* Stand-in for the AMap SDK: a marker kept in the map's memory (position, icon, object, info window state). */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private static int nextId;
    private final MapHost host;
    private final String id = "Marker" + (++nextId);
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float zIndex;
    private boolean visible = true;
    private boolean clickable = true;
    private float rotateAngle;
    private Object object;
    private boolean infoWindowShown;
    private boolean infoWindowEnable = true;
    private boolean removed;
    private Animation animation;

    public Marker(MapHost host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.refresh();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.refresh();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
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

    /**
     * The flag is only stored and never read, so the marker stays clickable, whereas in the SDK
     * false stops its click events.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        host.refresh();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    public void showInfoWindow() {
        if (!removed && infoWindowEnable) {
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Set by the map when it shows or hides this marker's window. */
    public void markInfoWindowShown(boolean shown) {
        infoWindowShown = shown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Jumps to the animation's end state and reports start and end on the main looper. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.runOn(this);
        return true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.hideInfoWindow(this);
            host.removeOverlay(this);
        }
    }

    public void destroy() {
        remove();
        object = null;
    }
}
