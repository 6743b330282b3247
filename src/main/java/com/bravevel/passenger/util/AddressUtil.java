/*
 * Turns AMap SDK results (a location fix, a POI, a reverse-geocoded address) into the app's
 * AddressEntity or a LatLng, cutting province, city and district names out of the display strings.
 * All methods are static, and the private constructor keeps the class from being instantiated.
 */
package com.bravevel.passenger.util;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.bravevel.passenger.data.entity.AddressEntity;

public class AddressUtil {

    private AddressUtil(){

    }

    /**
     * 取的格式化的地址(去除省/市/区)
     *
     * @param location 定位结果
     * @return 去除省/市/区的地址
     */
    public static String getAddressWithoutRegion(AMapLocation location) {
        // A null location is rejected up front with IllegalArgumentException instead of failing on
        // the first getter.
        if (location == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        // replace drops every occurrence of each region name, so an address written as province,
        // city, district and street comes back as the street alone.
        return location.getAddress()
                .replace(location.getProvince(), "")
                .replace(location.getCity(), "")
                .replace(location.getDistrict(), "");
    }

    /**
     * 格式化Poi地址
     *
     * @param poi poi对应的地址
     * @return 自定义地址
     */
    public static AddressEntity fromPoiItem(PoiItem poi) {
        AddressEntity address = new AddressEntity();
        address.setAddressTitle(poi.getTitle());
        address.setAddress(poi.getSnippet());
        address.setProvince(poi.getProvinceName());
        address.setCity(poi.getCityName());
        // The POI's area name is stored as the district.
        address.setDistrict(poi.getAdName());
        address.setLat(poi.getLatLonPoint().getLatitude());
        address.setLng(poi.getLatLonPoint().getLongitude());
        address.setAdCode(poi.getAdCode());
        address.setPoiId(poi.getPoiId());
        return address;
    }


    /**
     * 格式化逆地理编码获取到的地址
     *
     * @param reg 逆地理编码地址
     * @return 自定义地址
     */
    public static AddressEntity fromRegeocodeAddress(RegeocodeAddress reg) {
        AddressEntity dtsAddress = new AddressEntity();
        // Without a building name, the title is the formatted address with the first match of
        // province, city, district and township removed; replaceFirst treats each name as a
        // regular expression, and an empty township removes nothing.
        String title = TextUtils.isEmpty(reg.getBuilding()) ? reg.getFormatAddress()
                .replaceFirst(reg.getProvince(), "")
                .replaceFirst(reg.getCity(), "")
                .replaceFirst(reg.getDistrict(), "")
                .replaceFirst(TextUtils.isEmpty(reg.getTownship()) ? "" : reg.getTownship(), "")
                : reg.getBuilding();
        // The detail line removes only province and city, so it keeps the district and township in
        // front of the street that the title shows alone.
        String address = TextUtils.isEmpty(reg.getBuilding()) ? reg.getFormatAddress()
                .replaceFirst(reg.getProvince(), "")
                .replaceFirst(reg.getCity(), "")
                : reg.getBuilding();
        dtsAddress.setAddressTitle(title);
        dtsAddress.setAddress(address);
        dtsAddress.setProvince(reg.getProvince());
        // An empty city falls back to the province name.
        dtsAddress.setCity(TextUtils.isEmpty(reg.getCity()) ? reg.getProvince() : reg.getCity());
        dtsAddress.setDistrict(reg.getDistrict());
        // Coordinates come from the first POI in the result, so the result must hold at least one
        // POI.
        dtsAddress.setLat(reg.getPois().get(0).getLatLonPoint().getLatitude());
        dtsAddress.setLng(reg.getPois().get(0).getLatLonPoint().getLongitude());
        dtsAddress.setAdCode(reg.getAdCode());
        return dtsAddress;
    }

    /**
     * 将定位结果转成LatLng对象
     *
     * @param location 定位结果
     * @return 定位点经纬度
     */
    public static LatLng toLatLng(AMapLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

}
