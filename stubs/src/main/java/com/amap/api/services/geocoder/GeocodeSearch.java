/* Stand-in for the AMap SDK: reverse geocoding against the stand-in's place list. The answer names the region
 * of the nearest place and lists up to 20 places of that city, nearest first, with their distances; it is
 * delivered on the main looper. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the built-in place list with no network request and never throws, whereas the
     * AMap SDK queries its web service and throws AMapException on failure.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint p = query.getPoint();
        List<PlaceBook.Place> places = PlaceBook.nearby(p.getLatitude(), p.getLongitude());
        PlaceBook.Place nearest = places.get(0);
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(PlaceBook.PROVINCE);
        address.setCity(nearest.city());
        address.setCityCode(PlaceBook.cityCodeOf(nearest.adCode));
        address.setDistrict(nearest.district());
        address.setAdCode(nearest.adCode);
        address.setFormatAddress(PlaceBook.PROVINCE + nearest.city() + nearest.district() + nearest.street);
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceBook.Place place : places) {
            if (place.city().equals(nearest.city()) && pois.size() < 20) {
                pois.add(place.toPoiItem(p.getLatitude(), p.getLongitude()));
            }
        }
        address.setPois(pois);
        return address;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onRegeocodeSearched(null, 1800);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
