/*
 * Converts between saved address entities, AMap location fixes and the app's address value object,
 * and back to an entity for saving. The entity path maps the numeric type to HOME or COMPANY and
 * chooses which title to show. The location path fills only the place fields. The list path
 * converts each entity in order. toEntity writes the same fields back, using the same type
 * numbers.
 */
package com.bravevel.passenger.module.vo;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.data.entity.AddressEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址Vo类
 */
public class AddressVO implements Serializable {

    private String uuid;
    /** HOME for entity type 1, COMPANY for type 2, else null */
    private AddressType addressType;
    /** addressTitle, or the entity's title when that is empty */
    private String title;
    private String address;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private double lat;
    private double lng;
    private String poiId;
    private String tag;

    /**
     * A null entity gives null.
     */
    public static AddressVO createFrom(AddressEntity entity) {
        if (entity == null) return null;
        AddressVO vo = new AddressVO();
        vo.uuid = entity.getUuid();
        // Example: type 1 gives HOME, type 2 gives COMPANY, and 0 or 3 gives null.
        vo.addressType = entity.getType() == 1 ? AddressType.HOME : entity.getType() == 2 ? AddressType.COMPANY : null;
        // Example: an empty addressTitle with the title "Gate 2" gives the title "Gate 2".
        vo.title = TextUtils.isEmpty(entity.getAddressTitle()) ? entity.getTitle() : entity.getAddressTitle();
        vo.address = entity.getAddress();
        vo.province = entity.getProvince();
        vo.city = entity.getCity();
        vo.district = entity.getDistrict();
        vo.adCode = entity.getAdCode();
        vo.lat = entity.getLat();
        vo.lng = entity.getLng();
        vo.poiId = entity.getPoiId();
        vo.tag = entity.getTag();
        return vo;
    }

    /**
     * The title is the POI name, or the address when there is none.
     */
    public static AddressVO createFrom(AMapLocation location) {
        if (location == null) return null;
        AddressVO vo = new AddressVO();
        // The location path never sets uuid, addressType, poiId or tag, so they stay null.
        vo.title = TextUtils.isEmpty(location.getPoiName()) ? location.getAddress() : location.getPoiName();
        vo.address = location.getAddress();
        vo.province = location.getProvince();
        vo.city = location.getCity();
        vo.district = location.getDistrict();
        vo.adCode = location.getAdCode();
        vo.lat = location.getLatitude();
        vo.lng = location.getLongitude();
        return vo;
    }

    public static ArrayList<AddressVO> createFrom(List<AddressEntity> entities) {
        ArrayList<AddressVO> list = new ArrayList<>();
        if (entities != null) {
            for (AddressEntity entity : entities) {
                // A null element in the list adds a null entry, because the single-entity
                // createFrom returns null for it. A null list gives an empty list.
                list.add(createFrom(entity));
            }
        }
        return list;
    }

    public AddressEntity toEntity() {
        AddressEntity entity = new AddressEntity();
        entity.setUuid(uuid);
        // Any type other than HOME or COMPANY, including null, is written as 0. So an entity of
        // type 3 comes back from a round trip as type 0.
        entity.setType(addressType == AddressType.HOME ? 1 : addressType == AddressType.COMPANY ? 2 : 0);
        entity.setTitle(title);
        // The one shown title is written to both title and addressTitle, so the entity's two
        // titles are equal after a round trip.
        entity.setAddressTitle(title);
        entity.setAddress(address);
        entity.setProvince(province);
        entity.setCity(city);
        entity.setDistrict(district);
        entity.setAdCode(adCode);
        entity.setLat(lat);
        entity.setLng(lng);
        entity.setPoiId(poiId);
        entity.setTag(tag);
        return entity;
    }

    /**
     * LatLng takes latitude first. Coordinates that were never set give (0, 0).
     */
    public LatLng getLatlng() {
        return new LatLng(lat, lng);
    }

    public String getUuid() {
        return uuid;
    }

    public AddressType getAddressType() {
        return addressType;
    }

    public void setAddressType(AddressType addressType) {
        this.addressType = addressType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getTag() {
        return tag;
    }
}
