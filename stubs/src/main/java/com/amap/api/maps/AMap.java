/* Stand-in for the AMap SDK: the map controller. Keeps markers, polylines and the camera in memory; camera
 * moves report to the listeners on the main looper; no tiles, no network. */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapHost;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private Runnable pendingFinish;
    private CancelableCallback pendingCallback;

    final MapHost host = new MapHost() {
        @Override
        public void removeOverlay(Object overlay) {
            markers.remove(overlay);
            polylines.remove(overlay);
            refresh();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
            }
            hideInfoWindow(infoWindowMarker);
            infoWindowMarker = marker;
            infoWindow = view;
            marker.markInfoWindowShown(true);
            mapView.showInfoWindowView(view);
            refresh();
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker != null && marker == infoWindowMarker) {
                marker.markInfoWindowShown(false);
                infoWindowMarker = null;
                infoWindow = null;
                mapView.showInfoWindowView(null);
            }
        }

        @Override
        public void refresh() {
            mapView.invalidate();
            mapView.placeInfoWindow();
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    static float clampZoom(float zoom) {
        return Math.max(3, Math.min(20, zoom));
    }

    int viewWidth() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : 1080;
    }

    int viewHeight() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : 1920;
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        host.refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(host, options);
        polylines.add(polyline);
        host.refresh();
        return polyline;
    }

    /** Markers that are shown and whose position is inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible() && m.getPosition() != null) {
                Point p = projection.toScreenLocation(m.getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= viewWidth() && p.y <= viewHeight()) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public void clear() {
        host.hideInfoWindow(infoWindowMarker);
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /** The camera reaches the new position after the duration; stopAnimation before then cancels it. */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        stopAnimation();
        final CameraPosition target = update.apply(camera, viewWidth(), viewHeight());
        // Only one onCameraChange is posted, and it carries the old camera; the AMap SDK instead
        // reports the moving camera while the animation plays.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(camera);
                }
            }
        });
        pendingCallback = callback;
        pendingFinish = new Runnable() {
            @Override
            public void run() {
                pendingFinish = null;
                pendingCallback = null;
                camera = target;
                host.refresh();
                if (cameraListener != null) {
                    cameraListener.onCameraChangeFinish(target);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(pendingFinish, Math.max(0, durationMs));
    }

    public void stopAnimation() {
        if (pendingFinish != null) {
            handler.removeCallbacks(pendingFinish);
            pendingFinish = null;
            CancelableCallback callback = pendingCallback;
            pendingCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
