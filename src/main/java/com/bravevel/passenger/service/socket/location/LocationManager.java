/*
 * Exposes the most recent AMap fix held in AmapLocationRepository.lastLocation through one shared
 * instance.
 */
package com.bravevel.passenger.service.socket.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.location.AmapLocationRepository;

/**
 * 最近一次定位结果，尚未定位时为 null
 */
public class LocationManager {

    private static final LocationManager instance = new LocationManager();

    public static LocationManager getInstance() {
        return instance;
    }

    public LatLng getLastLatLng() {
        // The static is read once into a local, so the null check and the use see the same object
        // even if it is replaced meanwhile.
        AMapLocation location = AmapLocationRepository.lastLocation;
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    public String getAddress() {
        AMapLocation location = AmapLocationRepository.lastLocation;
        return location == null ? null : location.getAddress();
    }
}
