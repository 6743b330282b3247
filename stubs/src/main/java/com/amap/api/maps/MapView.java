/* Stand-in for the AMap SDK: the map as a plain FrameLayout. It draws a flat background, the polylines and the
 * marker icons at their projected places, shows a marker's info window as a child view, and passes touches to
 * the map's touch listener. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BitmapDescriptorFactory.init(context);
        map = new AMap(this);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle methods are empty in this stub, while in the AMap SDK the host must forward
     * onCreate, onResume, onPause, onDestroy and onSaveInstanceState for the map to render, pause
     * and release its resources.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void showInfoWindowView(View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = view;
        if (view != null) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
            placeInfoWindow();
        }
    }

    /** Keeps the info window just above its marker. */
    void placeInfoWindow() {
        Marker marker = map.infoWindowMarker();
        if (infoWindow == null || marker == null || marker.getPosition() == null) {
            return;
        }
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        int h = marker.getIcon() == null ? 0 : marker.getIcon().getHeight();
        infoWindow.setTranslationX(p.x - infoWindow.getWidth() / 2f);
        infoWindow.setTranslationY(p.y - h - infoWindow.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polyline line : map.polylines()) {
            if (!line.isVisible() || line.getPoints().size() < 2) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{20, 20}, 0) : null);
            Point prev = null;
            for (LatLng p : line.getPoints()) {
                Point cur = map.getProjection().toScreenLocation(p);
                if (prev != null) {
                    canvas.drawLine(prev.x, prev.y, cur.x, cur.y, paint);
                }
                prev = cur;
            }
        }
        paint.setPathEffect(null);
        List<Marker> sorted = new ArrayList<>(map.markers());
        Collections.sort(sorted, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (Marker m : sorted) {
            if (!m.isVisible() || m.getPosition() == null) {
                continue;
            }
            Point p = map.getProjection().toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) {
                canvas.save();
                canvas.rotate(-m.getRotateAngle(), p.x, p.y);
                canvas.drawBitmap(icon, p.x - icon.getWidth() * m.getAnchorU(), p.y - icon.getHeight() * m.getAnchorV(), null);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
    }
}
