/* Stand-in for the AMap SDK: fades a marker; the end alpha 0 hides it, anything else shows it. */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {
    private final float toAlpha;

    /**
     * fromAlpha is ignored; the AMap SDK fades from it to toAlpha.
     */
    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.toAlpha = toAlpha;
    }

    @Override
    protected void applyEnd(Marker marker) {
        marker.setVisible(toAlpha > 0);
    }
}
