/*
 * An address as both a plain bean and a LitePal table row: extending DataSupport maps each field
 * to a column, so renaming or retyping a field changes the stored schema. Computed getters such as
 * getAdcodeInt and getLatlng add no columns.
 */
package com.bravevel.passenger.data.entity;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import org.litepal.crud.DataSupport;

/**
 * 地址。Also a LitePal row: the search history is stored and queried per city.
 */
public class AddressEntity extends DataSupport {

    private String uuid;
    /** 1 家, 2 公司 */
    private int type;
    /**
     * title and addressTitle are separate strings; neither is derived from the other or from
     * address.
     */
    private String title;
    private String addressTitle;
    private String address;
    private String province;
    private String city;
    private String district;
    /**
     * Held as a String; getAdcodeInt parses it when a number is needed.
     */
    private String adCode;
    private double lat;
    private double lng;
    private String poiId;
    private String tag;
    /**
     * Reads 0 for a row that never set it.
     */
    private long updateTime;
    /**
     * A float, narrower than the double coordinates; nothing here computes it from them.
     */
    private float distance;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * An empty adcode gives 0.
     */
    public int getAdcodeInt() {
        // E.g. "123" gives 123, while any non-numeric text throws NumberFormatException; only null
        // or "" reaches the 0 branch.
        return TextUtils.isEmpty(adCode) ? 0 : Integer.parseInt(adCode);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public LatLng getLatlng() {
        // A new LatLng on every call; an entity with no coordinates set gives (0, 0), since both
        // doubles default to 0.
        return new LatLng(lat, lng);
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
