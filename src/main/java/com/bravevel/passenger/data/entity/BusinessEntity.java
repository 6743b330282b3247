/*
 * Holds one business entry as a mutable, Serializable bean: identifiers, a label, status and type
 * codes, carImgUrl, adcode, appid, integer feature flags, a default marker and a list of vehicle
 * series. Every field is set and read through plain accessors with no validation. equals and
 * hashCode cover the same fields, every one except isDefault, so the pair stays consistent when
 * instances are kept in sets or used as map keys.
 */
package com.bravevel.passenger.data.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessEntity implements Serializable {

    private String label;
    private String uuid;
    private String entBusiUuid;
    /**
     * Status and type are raw int codes. No values are defined or checked here, and both take part
     * in equals and hashCode.
     */
    private int status;
    private int type;
    private String carImgUrl;
    /**
     * 业务是否可以提供预约用车。1：可以预约，0：不可预约
     */
    private int typeTime;
    /**
     * 费用项、预估费用说明是否可以查看。1：可以查看，0：不可查看
     */
    private int typeFare;
    /**
     * 业务是否可以设置打赏。1：可以设置，0：不可设置
     */
    private int typeTip;
    /**
     * 业务是否开启乘客变更。0表示不支持乘客变更，客户端不显示变更入口；1表示支持乘客变更，客户端显示变更按钮
     */
    private int typePassChange;
    /**
     * 业务是否支持给司机备注。0表示不支持，客户端不显示输入框；1表示支持显示输入框
     */
    private int typeRemark;
    /**
     * 业务是否支持乘客在下单时选择增值服务。1支持客户选择增值服务, 0不支持客户选择
     */
    private int typeService;
    private String adcode;
    private String appid;
    /**
     * isDefault is left out of both equals and hashCode, so two entries that differ only in this
     * marker compare equal and hash alike.
     */
    private boolean isDefault;
    /** 车系列表 */
    private List<VehLvsBean> vehLvs;

    /**
     * The accessors follow the bean naming rule for a boolean property called default, which is
     * why the setter is setDefault rather than setIsDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The flag fields are ints that start at 0, so a flag that was never set reads as the 0 case
     * described in its field comment.
     */
    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public int getTypeFare() {
        return typeFare;
    }

    public void setTypeFare(int typeFare) {
        this.typeFare = typeFare;
    }

    public int getTypeTip() {
        return typeTip;
    }

    public void setTypeTip(int typeTip) {
        this.typeTip = typeTip;
    }

    public int getTypePassChange() {
        return typePassChange;
    }

    public void setTypePassChange(int typePassChange) {
        this.typePassChange = typePassChange;
    }

    public int getTypeRemark() {
        return typeRemark;
    }

    public void setTypeRemark(int typeRemark) {
        this.typeRemark = typeRemark;
    }

    public int getTypeService() {
        return typeService;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter what equals and
     * hashCode return for this entity.
     */
    public List<VehLvsBean> getVehLvs() {
        return vehLvs;
    }

    public void setVehLvs(List<VehLvsBean> vehLvs) {
        this.vehLvs = vehLvs;
    }

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance is never equal to a
        // plain BusinessEntity even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        BusinessEntity that = (BusinessEntity) o;

        // The primitive fields are compared first. The reference fields after them use a null-safe
        // pattern: two nulls match, and null against non-null does not.
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (typeTime != that.typeTime) return false;
        if (typeFare != that.typeFare) return false;
        if (typeTip != that.typeTip) return false;
        if (typePassChange != that.typePassChange) return false;
        if (typeRemark != that.typeRemark) return false;
        if (typeService != that.typeService) return false;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (carImgUrl != null ? !carImgUrl.equals(that.carImgUrl) : that.carImgUrl != null)
            return false;
        if (adcode != null ? !adcode.equals(that.adcode) : that.adcode != null) return false;
        // List equality compares elements pairwise in order, so the same vehicle series in a
        // different order makes the entities unequal.
        if (vehLvs != null ? !vehLvs.equals(that.vehLvs) : that.vehLvs != null) return false;
        if (entBusiUuid != null ? !entBusiUuid.equals(that.entBusiUuid) : that.entBusiUuid != null)
            return false;
        return appid != null ? appid.equals(that.appid) : that.appid == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, using 0 for each null field and letting int
        // overflow wrap silently. Example: uuid and label both null give 0, then status 1 gives
        // 31*0+1 = 1, then type 2 gives 31*1+2 = 33, and so on through appid.
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + typeTime;
        result = 31 * result + typeFare;
        result = 31 * result + typeTip;
        result = 31 * result + typePassChange;
        result = 31 * result + typeRemark;
        result = 31 * result + typeService;
        result = 31 * result + (carImgUrl != null ? carImgUrl.hashCode() : 0);
        result = 31 * result + (adcode != null ? adcode.hashCode() : 0);
        result = 31 * result + (vehLvs != null ? vehLvs.hashCode() : 0);
        result = 31 * result + (entBusiUuid != null ? entBusiUuid.hashCode() : 0);
        result = 31 * result + (appid != null ? appid.hashCode() : 0);
        return result;
    }
}
