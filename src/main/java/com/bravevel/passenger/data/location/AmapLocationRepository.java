/*
 * Wraps the AMap location client and the AMap search services behind LocationRepository, turning
 * each callback-based request into an RxJava 1 Observable. The constructor configures a
 * high-accuracy client with address lookup and a 15-second interval, then starts updates right
 * away. Each good fix is kept in the static lastLocation, and saveLocation writes its adCode and
 * coordinates to preferences as JSON. The POI search and nearby-address methods read that saved
 * position back to give each AddressEntity a straight-line distance. Every Observable is built
 * with Observable.create, so the locate or search request is sent only when someone subscribes,
 * and again on each new subscription.
 */
package com.bravevel.passenger.data.location;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bravevel.network.entity.LogRecordEntity;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.util.AddressDistanceComparator;
import com.bravevel.passenger.util.AddressUtil;
import com.bravevel.passenger.util.PoiDistanceComparator;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The class is its own AMapLocationListener, so the client delivers updates to onLocationChanged
 * until startLocation swaps in a listener bound to one subscriber.
 */
@Singleton
public class AmapLocationRepository implements AMapLocationListener, LocationRepository {
    /**
     * Milliseconds between continuous fixes, passed to setInterval.
     */
    public static final int LOCATION_INTERVAL = 15000;
    private final Context context;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption clientOption = null;
    /**
     * Static, so the newest good fix is shared by every instance and read through getLastLocation;
     * it stays null until the first fix with error code 0 arrives.
     */
    public static AMapLocation lastLocation;
    /**
     * Holds the Observable most recently returned by locate; clearLocation only sets it back to
     * null.
     */
    private Observable<AMapLocation> locationObservable;
    private long lastLocateTime;
    /**
     * Assigned by AmapLocationRepositoryMembersInjector after the constructor has run;
     * saveLocation and the distance steps of the search methods read it.
     */
    @Inject
    PreferenceHelper preferences;


    /**
     * locationClient is still null at this point, so the client is built here with clientOption,
     * and startLocation begins periodic updates delivered to onLocationChanged.
     */
    @Inject
    public AmapLocationRepository(Context context) {
        this.context = context;
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setNeedAddress(true);
        clientOption.setInterval(LOCATION_INTERVAL);
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.context);
            locationClient.setLocationOption(clientOption);
        }
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a nonzero error code is dropped, so lastLocation and the saved
        // preference only ever receive successful fixes.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                lastLocation = aMapLocation;
                saveLocation(aMapLocation);
            }

        }

    }

    /**
     * 定位
     */
    @Override
    public Observable<AMapLocation> locate() {
        // Each subscription runs startLocation with its own subscriber; the Observable is also
        // stored in locationObservable.
        locationObservable = Observable.create(subscriber -> startLocation(subscriber));
        return locationObservable;
    }

    /**
     * Rebuilds the client when destroy has cleared it. If a fix is already cached, it is emitted
     * at once and the stream completes, or ends in onError when that fix carries an error code.
     * With no cached fix, the stream waits for the next client update.
     */
    private void startLocation(Subscriber<? super AMapLocation> observer) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.context);
            locationClient.setLocationOption(clientOption);
        }
        locationClient.startLocation();
        if (getLastLocation() != null) {
            if (getLastLocation().getErrorCode() == 0) {
                observer.onNext(getLastLocation());
                observer.onCompleted();
            } else {
                observer.onError(new Throwable(getLastLocation().getErrorInfo()));
            }
        } else {
            // This replaces the listener set in the constructor, so from now on updates go to
            // emitLocation for this subscriber, and onLocationChanged no longer receives them.
            locationClient.setLocationListener(location -> emitLocation(observer, location));
        }
    }

    /**
     * Does nothing once the subscriber has unsubscribed. A good fix updates lastLocation and
     * preferences, is emitted, completes the stream and is then logged as a LogRecordEntity. An
     * error code or a null location is logged with its error text and ends the stream with
     * onError.
     */
    private void emitLocation(Subscriber<? super AMapLocation> subscriber, AMapLocation location) {
        if (!subscriber.isUnsubscribed()) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    lastLocation = location;
                    saveLocation(location);
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                    new LogRecordEntity(System.currentTimeMillis(), "", location.toString()).save();
                } else {
                    new LogRecordEntity(System.currentTimeMillis(), "", location.getErrorInfo()).save();
                    subscriber.onError(new Throwable(location.getErrorInfo()));
                }
            } else {
                new LogRecordEntity(System.currentTimeMillis(), "", context.getResources().getString(R.string.locate_error)).save();
                subscriber.onError(new Throwable(context.getResources().getString(R.string.locate_error)));
            }
        }
    }

    /**
     * Only fixes with a non-empty adCode are stored, so a fix without one leaves the previously
     * saved position in place; LAST_LOCTION_INFO is the key the search methods read back.
     */
    private void saveLocation(AMapLocation aMapLocation) {
        if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
            UserLocationEntity userLocationEntity = new UserLocationEntity();
            userLocationEntity.setAdCode(aMapLocation.getAdCode());
            userLocationEntity.setLat(aMapLocation.getLatitude());
            userLocationEntity.setLng(aMapLocation.getLongitude());
            preferences.putString("LAST_LOCTION_INFO", JSON.toJSONString(userLocationEntity));
        }
    }

    @Override
    public void clearLocation() {
        locationObservable = null;
    }

    @Override
    public void destroy() {
        // After destroy, the next startLocation builds a fresh client with the same clientOption.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 相关地址搜索
     */
    @Override
    public Observable<List<AddressEntity>> searchAddress(final String address) {
        // The given text goes into the city argument of searchPoi, with an empty keyword and
        // category and a page size of 20.
        return searchPoi("", "", address, 20);
    }

    /**
     * 根据关键字 和 城市搜索
     */
    @Override
    public Observable<List<AddressEntity>> searchAddress(String key, String city) {
        // Keyword search inside the given city, returning at most 10 results from the first page.
        return searchPoi(key, "", city, 10);
    }

    /**
     * poi 搜索
     */
    @Override
    public Observable<List<AddressEntity>> searchPoi(String query, String category, String city, int pageSize) {
        // The POI request is sent only when this Observable is subscribed.
        return Observable.create(subscriber -> requestPoiSearch(query, category, city, pageSize, subscriber));
    }

    /**
     * Asks only for page 0, and setCityLimit(true) keeps results inside the given city. On code
     * 1000, each PoiItem becomes an AddressEntity, the list is sorted with
     * AddressDistanceComparator, and it is emitted once before the stream completes. Any other
     * code ends the stream with the search_address_error text.
     */
    void requestPoiSearch(String query, String category, String city, int pageSize, final Subscriber<? super List<AddressEntity>> subscriber) {
        PoiSearch.Query poiQuery = new PoiSearch.Query(query, category, city);
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(0);
        poiQuery.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(context, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult result, int resultCode) {
                if (resultCode == 1000) {
                    List<PoiItem> poiItems = result.getPois();
                    List<AddressEntity> addressEntities = new ArrayList<>();
                    for (PoiItem item : poiItems) {
                        AddressEntity address = AddressUtil.fromPoiItem(item);
                        LatLng poiLatlng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                        // The saved position is parsed again for every item; when the parse yields
                        // null, this loop sets no distance on that item.
                        UserLocationEntity savedLocation = JSON.parseObject(preferences.getString("LAST_LOCTION_INFO"), UserLocationEntity.class);
                        if (savedLocation != null) {
                            double currentLat = savedLocation.getLat();
                            double currentLng = savedLocation.getLng();
                            // calculateLineDistance gives the straight-line distance in meters
                            // between the POI and the last saved fix.
                            float distance = AMapUtils.calculateLineDistance(poiLatlng, new LatLng(currentLat, currentLng));//地图调用方法计算两点距离
                            address.setDistance(distance);
                        }
                        addressEntities.add(address);
                    }
                    AddressDistanceComparator comparator = new AddressDistanceComparator();
                    Collections.sort(addressEntities, comparator);
                    subscriber.onNext(addressEntities);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Throwable(context.getResources().getString(R.string.search_address_error)));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }


    /**
     * 逆地址编码
     */
    @Override
    public Observable<AddressEntity> reverseGeocode(LatLng latLng) {
        // The regeocode request is sent only when this Observable is subscribed.
        return Observable.create(subscriber -> emitReverseGeocode(latLng, subscriber));
    }

    /**
     * Reverse-geocodes one point into a single AddressEntity. The result is either the whole
     * regeocode address or the first returned POI, chosen by distance, and both carry the queried
     * coordinates.
     */
    void emitReverseGeocode(LatLng latLng, final Subscriber<? super AddressEntity> subscriber) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        String autonavi = "autonavi";
        // The query covers a radius of 10 around the point; the string argument is the coordinate
        // type that RegeocodeQuery expects.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 10, autonavi);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, int resultCode) {
                if (resultCode == 1000 && regeocodeResult != null) {
                    List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
                    if (regeocodeResult.getRegeocodeAddress() != null && poiItems != null && poiItems.size() > 0) {
                        AddressEntity address = AddressUtil.fromRegeocodeAddress(regeocodeResult.getRegeocodeAddress());
                        String adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                        // 特定 adCode 以区县名作为城市名
                        if (TextUtils.isEmpty(adCode) || adCode.length() != 6 || !"90".equals(adCode.subSequence(2, 4))) {
                            address.setCity(TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity()) ? regeocodeResult.getRegeocodeAddress().getProvince() : regeocodeResult.getRegeocodeAddress().getCity());
                        } else {
                            address.setCity(regeocodeResult.getRegeocodeAddress().getDistrict());
                        }
                        address.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
                        address.setDistrict(regeocodeResult.getRegeocodeAddress().getDistrict());
                        address.setLat(latLng.latitude);
                        address.setLng(latLng.longitude);
                        address.setAdCode(adCode);
                        // After sorting with PoiDistanceComparator, the first POI decides the
                        // result. A distance of 250 or more (for example 300) emits the address
                        // built from the regeocode result, while a distance under 250 (for example
                        // 80) emits that POI.
                        PoiDistanceComparator comparator = new PoiDistanceComparator();
                        Collections.sort(poiItems, comparator);
                        if (poiItems.get(0).getDistance() >= 250) {
                            subscriber.onNext(address);
                        } else {
                            AddressEntity addressEntity = AddressUtil.fromPoiItem(poiItems.get(0));
                            // The POI's own coordinates are overwritten with the queried point, so
                            // both branches report the location that was asked about.
                            addressEntity.setLat(latLng.latitude);
                            addressEntity.setLng(latLng.longitude);
                            // Same city rule as above, written with the condition inverted.
                            if (!TextUtils.isEmpty(adCode) && adCode.length() == 6 && "90".equals(adCode.subSequence(2, 4))) {
                                addressEntity.setCity(regeocodeResult.getRegeocodeAddress().getDistrict());
                            } else {
                                addressEntity.setCity(TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity()) ? regeocodeResult.getRegeocodeAddress().getProvince() : regeocodeResult.getRegeocodeAddress().getCity());
                            }
                            addressEntity.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
                            addressEntity.setDistrict(regeocodeResult.getRegeocodeAddress().getDistrict());
                            addressEntity.setAdCode(adCode);
                            subscriber.onNext(addressEntity);
                        }
                        subscriber.onCompleted();
                    } else {
                        Logger.e("dev-->", "");
                        // A regeocode result with no POIs ends the stream with
                        // geocode_search_empty; a code other than 1000 or a null result ends it
                        // with geocode_search_error.
                        subscriber.onError(new Throwable(context.getString(R.string.geocode_search_empty)));
                    }
                } else {
                    Logger.e("dev-->", "");
                    subscriber.onError(new Throwable(context.getString(R.string.geocode_search_error)));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * 计算驾车路径
     *
     * @param origin 出发点
     * @param dest   目的地
     */
    @Override
    public Observable<DriveRouteResult> planDriveRoute(LatLonPoint origin, LatLonPoint dest) {
        // The route request is sent only when this Observable is subscribed.
        return Observable.create(subscriber -> requestDriveRoute(origin, dest, subscriber));
    }

    /**
     * The driving strategy comes from the system config held by SysConfigManager, and no
     * waypoints, avoid areas or avoid road are passed to the query.
     */
    void requestDriveRoute(LatLonPoint origin, LatLonPoint dest, final Subscriber<? super DriveRouteResult> subscriber) {
        RouteSearch routeSearch = new RouteSearch(context);
        RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(origin, dest);
        int strategy = SysConfigManager.getInstance().getConfig().getNaviStrategy();
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(ft, strategy, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
                // Code 1000 with at least one path emits the result, and code 1000 with no paths
                // gives a fixed no-data message. Codes 27 and 32 end with an empty message, and
                // any other code is appended to the unknown-error text; for example, 1802 ends
                // that text with 1802.
                if (rCode == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
                        subscriber.onNext(driveRouteResult);
                    } else {
                        subscriber.onError(new Throwable("对不起，没有搜索到相关数据！"));
                    }
                } else if (rCode == 27) {
                    subscriber.onError(new Throwable(""));
                } else if (rCode == 32) {
                    subscriber.onError(new Throwable(""));
                } else {
                    subscriber.onError(new Throwable("未知错误，请稍后重试！错误码为" + rCode));
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
            }
        });
    }


    /**
     * 获取附近地址
     */
    @Override
    public Observable<List<AddressEntity>> findNearbyAddresses(LatLng latLng) {
        // The regeocode request is sent only when this Observable is subscribed.
        return Observable.create(subscriber -> emitNearbyAddresses(latLng, subscriber));
    }

    /**
     * Uses the same regeocode query as emitReverseGeocode, but turns every returned POI into an
     * AddressEntity, keeping the service's order with no sorting. Each entry gets a distance to
     * the saved position when one parses, plus the city, province, district and adCode of the
     * regeocode address, with the province used as the city when the city is empty.
     */
    private void emitNearbyAddresses(final LatLng latLng, final Subscriber<? super List<AddressEntity>> subscriber) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        String autonavi = "autonavi";
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 10, autonavi);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                if (resultCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getPois() != null && regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                        List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
                        List<AddressEntity> addressEntities = new ArrayList<>();
                        for (PoiItem item : poiItems) {
                            AddressEntity address = AddressUtil.fromPoiItem(item);
                            LatLng poiLatlng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                            UserLocationEntity savedLocation = JSON.parseObject(preferences.getString("LAST_LOCTION_INFO"), UserLocationEntity.class);
                            if (savedLocation != null) {
                                double currentLat = savedLocation.getLat();
                                double currentLng = savedLocation.getLng();
                                float distance = AMapUtils.calculateLineDistance(poiLatlng, new LatLng(currentLat, currentLng));//地图调用方法计算两点距离
                                address.setDistance(distance);
                            }
                            address.setCity(TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity()) ? regeocodeResult.getRegeocodeAddress().getProvince() : regeocodeResult.getRegeocodeAddress().getCity());
                            address.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
                            address.setDistrict(regeocodeResult.getRegeocodeAddress().getDistrict());
                            address.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                            addressEntities.add(address);
                            // The check runs after each add, so the list stops at exactly 20; for
                            // example, 35 POIs yield 20 entries and 5 POIs yield 5.
                            if (addressEntities.size() >= 20) {
                                break;
                            }
                        }
                        subscriber.onNext(addressEntities);
                        subscriber.onCompleted();
                    } else {
                        Logger.e("dev-->", "");
                        subscriber.onError(new Throwable(context.getString(R.string.geocode_search_empty)));
                    }
                } else {
                    Logger.e("dev-->", "");
                    subscriber.onError(new Throwable(context.getString(R.string.geocode_search_error)));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }


}
