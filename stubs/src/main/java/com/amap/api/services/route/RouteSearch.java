/* Stand-in for the AMap SDK: drive routes as a straight line from start to end, split into four steps of one
 * clear-traffic segment each; distance from the points and a duration at 30 km/h. Answered on the main looper. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    private static final int STEPS = 4;
    private static final double SPEED_M_PER_S = 30 / 3.6;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * AMap sends the query to its service and gets road routes. Here the straight segment is cut
     * into four equal parts instead, each step a two-point polyline with one clear-traffic TMC,
     * and the mode, waypoints, avoid polygons and avoid road are ignored. For example, 1000 m
     * gives four 250 m steps of 30 s each and a 120 s path.
     */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        if (from == null || to == null) {
            throw new AMapException("起点或终点为空");
        }
        DrivePath path = new DrivePath();
        List<DriveStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < STEPS; i++) {
            LatLonPoint a = along(from, to, (double) i / STEPS);
            LatLonPoint b = along(from, to, (double) (i + 1) / STEPS);
            float d = (float) PlaceBook.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            List<LatLonPoint> points = new ArrayList<>();
            points.add(a);
            points.add(b);
            DriveStep step = new DriveStep();
            step.setInstruction("沿道路行驶" + Math.round(d) + "米");
            step.setDistance(d);
            step.setDuration((float) (d / SPEED_M_PER_S));
            step.setPolyline(points);
            List<TMC> tmcs = new ArrayList<>();
            tmcs.add(new TMC(Math.round(d), "畅通", new ArrayList<>(points)));
            step.setTMCs(tmcs);
            steps.add(step);
            total += d;
        }
        path.setSteps(steps);
        path.setDistance(total);
        path.setDuration(Math.round(total / SPEED_M_PER_S));
        List<DrivePath> paths = new ArrayList<>();
        paths.add(path);
        return new DriveRouteResult(query, paths, from.copy(), to.copy());
    }

    private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }

    /**
     * The whole computation runs on the main thread, where AMap searches in the background; with
     * no listener set, nothing happens.
     */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onDriveRouteSearched(calculateDriveRoute(query), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onDriveRouteSearched(null, 1901);
                }
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }
}
