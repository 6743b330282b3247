/*
 * Holds one emergency contact: name, mobile, a trip-notice flag and a uuid. createFrom copies all
 * four from a LiaisonEntity. The three-argument constructor, createNewVO and cloneVO carry only
 * mobile, name and tripNotice, so uuid is either left as it was or stays null. The phone accessors
 * read and write the mobile field.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.LiaisonEntity;

public class LiaisonVO {

    private String name;

    private String mobile;

    /**
     * 是否通知联系人 1是 0否
     */
    private int tripNotice;

    private String uuid;

    public LiaisonVO() {
    }

    public static LiaisonVO createFrom(final LiaisonEntity entity) {
        final LiaisonVO liaisonVO = new LiaisonVO();
        liaisonVO.name = entity.getName();
        liaisonVO.mobile = entity.getMobile();
        liaisonVO.tripNotice = entity.getTripNotice();
        liaisonVO.uuid = entity.getUuid();
        return liaisonVO;
    }

    /**
     * Takes mobile before name, and stores tripAway as tripNotice.
     */
    public LiaisonVO(String mobile, String name, int tripAway) {
        this.mobile = mobile;
        this.name = name;
        this.tripNotice = tripAway;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return mobile;
    }

    public void setPhone(String mobile) {
        this.mobile = mobile;
    }

    public int getTripNotice() {
        return tripNotice;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setTripNotice(int tripNotice) {
        this.tripNotice = tripNotice;
    }

    /**
     * A null input gives an empty contact with tripNotice 0; otherwise the copy leaves uuid null.
     */
    public static LiaisonVO createNewVO(LiaisonVO liaisonVO) {
        return liaisonVO == null ? new LiaisonVO() : new LiaisonVO(liaisonVO.mobile, liaisonVO.name, liaisonVO.tripNotice);
    }

    /**
     * Overwrites three fields of this object but keeps its uuid; a null argument throws
     * NullPointerException.
     */
    public void cloneVO(LiaisonVO liaisonVO) {
        this.mobile = liaisonVO.mobile;
        this.name = liaisonVO.name;
        this.tripNotice = liaisonVO.tripNotice;
    }
}
