/* Stand-in for the AMap SDK: a marker that walks along a list of points over a total duration (steps posted on
 * the main looper). */
package com.amap.api.maps.smooth;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private long totalDurationMs = 10000;
    private int generation;

    public SmoothMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoint(LatLng point) {
        List<LatLng> list = new ArrayList<>();
        list.add(point);
        setPoints(list);
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points = new ArrayList<>(points);
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().icon(descriptor).anchor(0.5f, 0.5f).position(this.points.get(0)));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    /** Duration of the whole move, in seconds. */
    public void setTotalDuration(int seconds) {
        totalDurationMs = seconds * 1000L;
    }

    public void startSmoothMove() {
        if (marker == null || points.size() < 2) {
            return;
        }
        final int run = ++generation;
        final long step = totalDurationMs / (points.size() - 1);
        for (int i = 1; i < points.size(); i++) {
            final LatLng p = points.get(i);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (run == generation && marker != null && !marker.isRemoved()) {
                        marker.setPosition(p);
                    }
                }
            }, step * i);
        }
    }

    public void stopMove() {
        generation++;
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }
}
