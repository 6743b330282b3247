/* Stand-in for the AMap SDK: a drive path (distance in metres, duration in seconds, steps). */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private float distance;
    private long duration;
    private List<DriveStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
