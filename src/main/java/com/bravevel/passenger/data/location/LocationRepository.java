/*
 * Contract for locating, address search, reverse geocoding and drive routing in the passenger data
 * layer. AmapLocationRepository implements it on AMap, and each asynchronous method returns an
 * RxJava 1 Observable that starts its work when subscribed.
 */
package com.bravevel.passenger.data.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.bravevel.passenger.data.entity.AddressEntity;

import java.util.List;

import rx.Observable;

public interface LocationRepository {
    /**
     * 最新的位置信息
     */
    AMapLocation getLastLocation();

    /**
     * In AmapLocationRepository, this emits the cached fix at once when one exists, and otherwise
     * waits for the next client update.
     */
    Observable<AMapLocation> locate();

    /**
     * In AmapLocationRepository, this drops only the stored Observable and leaves the cached fix
     * and the client untouched.
     */
    void clearLocation();

    /**
     * Releases the location client; in AmapLocationRepository, a later locate builds a new one.
     */
    void destroy();

    /**
     * 当前位置附近的位置
     */
    Observable<List<AddressEntity>> findNearbyAddresses(LatLng latLng);

    /**
     * 相关地址
     */
    Observable<List<AddressEntity>> searchAddress(String address);

    /**
     * 根据关键词 和 城市 搜索相关地址
     */
    Observable<List<AddressEntity>> searchAddress(String details, String city);

    /**
     * POI 搜索
     */
    Observable<List<AddressEntity>> searchPoi(String details, String category, String city, int pageSize);

    /**
     * 逆地址编码
     */
    Observable<AddressEntity> reverseGeocode(LatLng latLng);

    /**
     * Emits the AMap drive result when at least one path is found, and ends with an error
     * otherwise.
     */
    Observable<DriveRouteResult> planDriveRoute(LatLonPoint start, LatLonPoint end);
}
