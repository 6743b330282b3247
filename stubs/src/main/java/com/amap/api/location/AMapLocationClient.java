/* Stand-in for the AMap location SDK: reports one fix per startLocation, posted on the main looper, from the
 * system property "stub.location" = "lat,lng,adcode,city,address" (default: 湖里区, 厦门, adcode 350206).
 * "stub.location.enabled=false" makes it report error 12, as when location is switched off. No device, no
 * network. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    static final String DEFAULT = "24.5076,118.1475,350206,厦门市,福建省厦门市湖里区湖里大道";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // The option is stored but never read, so one fix comes per startLocation whatever the
        // mode or interval, whereas the real client keeps locating at the interval until stopped
        // unless told to locate once.
        this.option = option;
    }

    /** Adds the listener (a listener set twice is kept once). */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                lastLocation = currentFix();
                for (AMapLocationListener l : new ArrayList<>(listeners)) {
                    l.onLocationChanged(lastLocation);
                }
            }
        });
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }

    static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if ("false".equals(System.getProperty("stub.location.enabled"))) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限，请检查定位权限和定位服务是否开启");
            return location;
        }
        String[] f = System.getProperty("stub.location", DEFAULT).split(",", 5);
        String[] d = DEFAULT.split(",", 5);
        double lat = Double.parseDouble(f.length > 0 ? f[0].trim() : d[0]);
        double lng = Double.parseDouble(f.length > 1 ? f[1].trim() : d[1]);
        String adCode = f.length > 2 ? f[2].trim() : d[2];
        String city = f.length > 3 ? f[3].trim() : PlaceBook.cityOf(adCode);
        String address = f.length > 4 ? f[4].trim() : "";
        String district = PlaceBook.districtOf(adCode);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30);
        location.setAdCode(adCode);
        location.setCity(city);
        location.setCityCode(PlaceBook.cityCodeOf(adCode));
        location.setDistrict(district);
        location.setProvince(adCode.startsWith("35") ? PlaceBook.PROVINCE : "");
        location.setAddress(address.isEmpty() ? location.getProvince() + city + district : address);
        PlaceBook.Place near = PlaceBook.nearby(lat, lng).get(0);
        if (PlaceBook.distance(lat, lng, near.lat, near.lng) < 1000) {
            location.setPoiName(near.name);
        }
        return location;
    }
}
