/*
 * Draws a driving route from an AMap DrivePath onto an AMap map, either as one blue polyline or,
 * with traffic enabled, as pieces coloured by each traffic segment's status. draw walks the path's
 * steps into routePoints and a PolylineOptions, then hands off to drawPlainRoute or
 * drawTrafficRoute; every polyline goes through addPolyline into polylines, which removeFromMap
 * later takes off the map. setTrafficEnabled and setLineWidth take effect on the next draw.
 */
package com.bravevel.passenger.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上绘制驾车路线
 */
public class RouteOverlay {
    private List<Marker> markers;
    private AMap map;
    /**
     * Step polyline points only, without start and end; drawTrafficRoute and getBounds read them.
     */
    private List<LatLng> routePoints;
    /**
     * Traffic segments from every step, in path order; each carries a length in meters and a
     * status string.
     */
    private List<TMC> trafficList;
    // 开始点终点
    protected LatLng start;
    protected LatLng end;
    private PolylineOptions polylineOptions;
    private List<LatLonPoint> waypoints;
    private DrivePath drivePath;

    private boolean trafficEnabled = false;
    /**
     * A width of 0 makes draw skip the route entirely.
     */
    private float lineWidth = 17;

    // 绘制自定义的Marker和路线
    protected List<Marker> routeMarkers = new ArrayList<Marker>();
    /**
     * Every polyline added to the map, kept so removeFromMap can remove them.
     */
    protected List<Polyline> polylines = new ArrayList<Polyline>();
    protected boolean visible = true;


    public RouteOverlay(AMap map, DrivePath drivePath, LatLng start, LatLng end, List<LatLonPoint> waypoints) {
        markers = new ArrayList<Marker>();
        this.map = map;
        this.drivePath = drivePath;
        this.start = start;
        this.end = end;
        this.waypoints = waypoints;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * 设置路线粗细，为0时不绘制路线
     *
     * @param width 路线粗细
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /**
     * <p>
     * 从DrivePath中读取驾车路线规划方案的数据，并将路线添加到路线图层中。
     * </p>
     */
    public void draw() {
        // Fresh options on every call, so points from an earlier draw are not carried over;
        // polylines drawn before stay on the map until removeFromMap.
        initPolylineOptions();
        try {
            if (map != null && lineWidth != 0 && drivePath != null) {
                routePoints = new ArrayList<>();
                trafficList = new ArrayList<>();
                List<DriveStep> steps = drivePath.getSteps();

                // The plain line runs solidly from start through every step point to end; the
                // traffic view instead joins start and end with dotted connectors.
                polylineOptions.add(start);

                for (DriveStep step : steps) {
                    List<LatLonPoint> latlonPoints = step.getPolyline();
                    List<TMC> tmCs = step.getTMCs();
                    // Segment lists are appended step by step, so their lengths line up with the
                    // order in which the points are walked later.
                    trafficList.addAll(tmCs);
                    for (LatLonPoint latlonPoint : latlonPoints) {
                        polylineOptions.add(toLatLng(latlonPoint));
                        routePoints.add(toLatLng(latlonPoint));
                    }
                }
                polylineOptions.add(end);

                // Traffic colouring needs both the flag and at least one segment; otherwise the
                // single-colour line is drawn.
                if (trafficEnabled && trafficList.size() > 0) {
                    drawTrafficRoute(trafficList);
                } else {
                    drawPlainRoute();
                }
            }
        } catch (Throwable e) {
            // Any error while drawing is printed and swallowed, leaving whatever polylines were
            // already added.
            e.printStackTrace();
        }
    }

    /**
     * 初始化polylineOptions
     */
    private void initPolylineOptions() {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        // The plain route uses getRouteColor and the current lineWidth.
        polylineOptions.color(getRouteColor()).width(lineWidth);
    }

    private void drawPlainRoute() {
        addPolyline(polylineOptions);
    }

    /**
     * 绘制分段路线
     *
     * @param trafficSegments 分路况数据
     */
    private void drawTrafficRoute(List<TMC> trafficSegments) {
        // With no route points or no segments nothing is drawn, not even the dotted connectors.
        if (map != null && routePoints != null && routePoints.size() > 0 && trafficSegments != null && trafficSegments.size() > 0) {
            double distance = 0;
            LatLng beginPoint = routePoints.get(0);
            LatLng preLatLng = beginPoint;
            int index = 0;
            List<LatLng> latLngs = new ArrayList<LatLng>();
            // 起点连接到路线
            addPolyline(new PolylineOptions().add(start, beginPoint).setDottedLine(true));
            // 终点连接到路线
            addPolyline(new PolylineOptions().add(routePoints.get(routePoints.size() - 1), end).setDottedLine(true));
            // i walks route points while index walks traffic segments; the loop ends at the last
            // point or once the last segment has been drawn.
            for (int i = 0; i < routePoints.size() && index < trafficSegments.size(); i++) {
                TMC segment = trafficSegments.get(index);
                LatLng endPoint = routePoints.get(i);
                double segDistance = AMapUtils.calculateLineDistance(preLatLng, endPoint);
                distance += segDistance;
                // A 1 meter tolerance: an overshoot of up to 1 m takes the point whole instead of
                // splitting the leg.
                if (distance > segment.getDistance() + 1) {
                    // 超出当前路况段，在两点之间插入分段点，当前点留到下一轮再处理
                    LatLng pointBetween = interpolatePoint(preLatLng, endPoint, segDistance - (distance - segment.getDistance()));

                    latLngs.add(pointBetween);
                    preLatLng = pointBetween;
                    // Example: segment length 100 m, 80 m walked, next leg 50 m; distance 130
                    // passes 101, so the split sits 50 - 30 = 20 m along the leg, ending the
                    // segment at exactly 100 m. i-- makes the next pass measure the rest of the
                    // same leg, 30 m, from the split point against the next segment.
                    i--;
                } else {
                    latLngs.add(endPoint);
                    preLatLng = endPoint;
                }

                // 分段绘制路线，绘制该段路线的条件是，距离达到分段路线距离或者到了路线尽头
                if (distance >= segment.getDistance() || i == routePoints.size() - 1) {

                    // 最后一段路况包含剩余的所有点
                    if (index == trafficSegments.size() - 1 && i < routePoints.size() - 1) {
                        // The last segment takes every remaining point, since no later segment is
                        // left to hold them.
                        for (int j = i + 1; j < routePoints.size(); j++) {
                            latLngs.add(routePoints.get(j));
                        }
                    }
                    // Moving index on before the colour is chosen is harmless, since the colour
                    // comes from segment, read at the top of this pass.
                    index++;

                    // 按路况设置路线颜色
                    if (segment.getStatus().equals("畅通")) {
                        // The four known status strings get green, yellow, red and #990033; any
                        // other status is drawn in #537edc.
                        addPolyline(new PolylineOptions().addAll(latLngs).width(lineWidth).color(Color.GREEN));
                    } else if (segment.getStatus().equals("缓行")) {
                        addPolyline(new PolylineOptions().addAll(latLngs).width(lineWidth).color(Color.YELLOW));
                    } else if (segment.getStatus().equals("拥堵")) {
                        addPolyline(new PolylineOptions().addAll(latLngs).width(lineWidth).color(Color.RED));
                    } else if (segment.getStatus().equals("严重拥堵")) {
                        addPolyline(new PolylineOptions().addAll(latLngs).width(lineWidth).color(Color.parseColor("#990033")));
                    } else {
                        addPolyline(new PolylineOptions().addAll(latLngs).width(lineWidth).color(Color.parseColor("#537edc")));
                    }

                    latLngs.clear();
                    // 最后一个绘制点延伸到下段继续绘制，避免分段之间出现断隔
                    latLngs.add(preLatLng);
                    distance = 0;
                }

                // When the walk reaches the final route point, a dotted connector to end is drawn
                // from it.
                if (i == routePoints.size() - 1) {
                    addPolyline(new PolylineOptions().add(endPoint, end).setDottedLine(true));
                }
            }
        }
    }

    private LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 取的路线包含的所有点
     *
     * @return 所有的点
     */
    private LatLngBounds getBounds() {
        // Bounds cover start, end, any waypoints and every route point from the last draw.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(start.latitude, start.longitude));
        b.include(new LatLng(end.latitude, end.longitude));
        if (waypoints != null && waypoints.size() > 0) {
            for (int i = 0; i < waypoints.size(); i++) {
                b.include(new LatLng(waypoints.get(i).getLatitude(),
                        waypoints.get(i).getLongitude()));
            }
        }
        if (routePoints != null && routePoints.size() > 0) {
            for (int i = 0; i < routePoints.size(); i++) {
                b.include(new LatLng(routePoints.get(i).latitude,
                        routePoints.get(i).longitude));
            }
        }
        return b.build();
    }

    private void addPolyline(PolylineOptions options) {
        // Null options are ignored, and a null return from the map is not stored.
        if (options == null) {
            return;
        }
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }


    private int getRouteColor() {
        return Color.parseColor("#3E88F5");
    }

    private LatLng interpolatePoint(LatLng preLatLng, LatLng endPoint, double distance) {
        // Linear interpolation in latitude and longitude: 20 m along a 50 m leg gives percent 0.4,
        // 40% of the way from preLatLng to endPoint.
        double percent = distance / AMapUtils.calculateLineDistance(preLatLng, endPoint);
        double latPassPoint = preLatLng.latitude + (endPoint.latitude - preLatLng.latitude) * percent;
        double lngPassPoint = preLatLng.longitude + (endPoint.longitude - preLatLng.longitude) * percent;
        return new LatLng(latPassPoint, lngPassPoint);
    }

    /**
     * 设置路线起点终点标识物是否可见
     *
     * @param visible true可见
     *                false不可见
     */
    public void setMarkersVisible(boolean visible) {
        try {
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置自定义标识物是否可见
     *
     * @param is true可见
     *           false不可见
     */
    public void setVisible2(boolean is) {
        try {
            // The flag is recorded even when there are no route markers to update.
            visible = is;
            if (routeMarkers != null && routeMarkers.size() > 0) {
                for (int i = 0; i < routeMarkers.size(); i++) {
                    routeMarkers.get(i).setVisible(is);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 从地图上删除自定义的路线
     */
    public void removeFromMap() {
        // Removes route markers, polylines and markers from the map; only markers is cleared
        // afterwards, and any error is printed and swallowed.
        try {
            for (Marker marker : routeMarkers) {
                marker.remove();
            }
            for (Polyline line : polylines) {
                line.remove();
            }
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).remove();
                }
                markers.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
