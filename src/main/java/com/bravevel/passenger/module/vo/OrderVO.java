/*
 * Holds one ride order for the passenger screens. It is built from an OrderEntity by a fastjson
 * round trip, so JSON property names decide which field gets each value. The JSONField annotations
 * change names where the entity and this class differ, such as the title and address swap and
 * orderRate. Status, money, time and contact fields are plain properties with getters and setters.
 * Some derived getters return coordinates and the coupon text. RouteVO builds lists of these, and
 * DriverVO fills the nested driver.
 */
package com.bravevel.passenger.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.OrderEvaluationEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.OrderEntity;

import java.io.Serializable;

/**
 * 订单Vo类. The JSONField names map the order's keys onto the title and address fields.
 */
public class OrderVO implements Serializable {

    // 基本信息
    private String uuid;
    /**
     * mainStatus and subStatus are raw numbers that are kept here without checks.
     */
    private int mainStatus;
    private int subStatus;

    /**
     * The names cross over: JSON originAddress fills originTitle, and originAddressDetail fills
     * originAddress. The destination fields work the same way.
     */
    @JSONField(name = "originAddress")
    private String originTitle;  // 出发地点标题
    @JSONField(name = "destAddress")
    private String destTitle;  // 目的地点标题
    @JSONField(name = "originAddressDetail")
    private String originAddress; // 出发地完整的地址
    @JSONField(name = "destAddressDetail")
    private String destAddress; // 目的地完整的地址

    private String label;
    private String entBusiUuid;
    private double originLng;
    private double originLat;
    private double destLng;
    private double destLat;
    //司机信息
    private DriverVO driver;

    private int payStatus;  // 0-未支付 1-已支付 -1已撤消
    /**
     * Kept as the entity type rather than PassengerVO, so code that needs the VO must convert it
     * with PassengerVO.createFrom.
     */
    private PassengerEntity passenger;

    private String cancelDescription;
    private int cancelObject;

    // 评价
    @JSONField(name = "orderRate")
    private OrderEvaluationEntity comment;

    private String cancelReason; // 行程被取消原因

    private int isVrPhoneNum;  // 虚拟电话开关 1是 0否
    /**
     * A primitive, so an order without the value reads 0.
     */
    private int vrPhoneExprTime;  //虚拟电话有限时间 秒

    /**
     * deparTime and departTime are separate fields; getDepartTime returns departTime.
     */
    private long deparTime; //用车时间
    // 钱
    private double originalFare; //原始金额

    private String busiUuid; // 商务用车

    // 优惠券
    private Double couponFare;
    private String couponRemark;
    private String couponUuid;

    /**
     * A boxed Double: null when absent, and unboxing it into a double throws.
     */
    private Double actualFare; // 实际花费.

    private long departTime; // 发车时间.

    /**
     * Boxed, so a missing value stays null, which is none of the codes 0, 1 or 2.
     */
    private Integer isDenominated; // 是否计价 1:已计价 0 :费用待定 2:未计价
    /**
     * A primitive, unlike actualFare, so a missing total reads 0.0.
     */
    private double totalFare;

    /**
     * A raw int that is 0 when absent.
     */
    private int overTime;  //预计/取消超时时间
    private int isDValue;

    public double getOriginalFare() {
        return originalFare;
    }

    public void setOriginalFare(double originalFare) {
        this.originalFare = originalFare;
    }

    public Integer getIsDenominated() {
        return isDenominated;
    }

    public void setIsDenominated(Integer isDenominated) {
        this.isDenominated = isDenominated;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getIsVrPhoneNum() {
        return isVrPhoneNum;
    }

    public void setIsVrPhoneNum(int isVrPhoneNum) {
        this.isVrPhoneNum = isVrPhoneNum;
    }

    public int getVrPhoneExprTime() {
        return vrPhoneExprTime;
    }

    public void setVrPhoneExprTime(int vrPhoneExprTime) {
        this.vrPhoneExprTime = vrPhoneExprTime;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    /**
     * Reads departTime, the field that getDeparTime does not use.
     */
    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public String getBusiUuid() {
        return busiUuid;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public PassengerEntity getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerEntity passenger) {
        this.passenger = passenger;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public int getCancelObject() {
        return cancelObject;
    }

    public void setCancelObject(int cancelObject) {
        this.cancelObject = cancelObject;
    }

    /**
     * Copied through a fastjson round trip, so properties match by name (the driver becomes a
     * DriverVO, orderRate the comment). A null order gives null.
     */
    public static OrderVO createFrom(OrderEntity entity) {
        if (entity == null) return null;
        // Any entity property with no match here is dropped. Any field here that the entity never
        // fills keeps its Java default, 0, false or null.
        return JSON.parseObject(JSON.toJSONString(entity), OrderVO.class);
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public DriverVO getDriver() {
        return driver;
    }

    public void setDriver(DriverVO driver) {
        this.driver = driver;
    }

    /**
     * Returns the entity filled from orderRate, or null when the order had no rating.
     */
    public OrderEvaluationEntity getComment() {
        return comment;
    }

    public void setComment(OrderEvaluationEntity comment) {
        this.comment = comment;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Can return null, so callers must check before unboxing.
     */
    public Double getActualFare() {
        return actualFare;
    }

    public void setActualFare(Double actualFare) {
        this.actualFare = actualFare;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getCouponFare() {
        return couponFare;
    }

    public String getCouponFareStr() {
        // A null couponFare prints "null" rather than a number.
        return String.format("%.01f", couponFare);
    }

    public void setCouponFare(Double couponFare) {
        this.couponFare = couponFare;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
    }

    public LatLng getOrigin() {
        // LatLng takes latitude first. Unset coordinates give (0, 0).
        return new LatLng(originLat, originLng);
    }

    public LatLng getDest() {
        // Latitude comes first, as in getOrigin.
        return new LatLng(destLat, destLng);
    }

    public long getDeparTime() {
        // Returns deparTime, which is separate from departTime; each has its own setter.
        return deparTime;
    }

    public void setDeparTime(long deparTime) {
        this.deparTime = deparTime;
    }

    public String getOriginTitle() {
        // Holds the JSON value named originAddress, which is the short place title.
        return originTitle;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public String getDestTitle() {
        // Holds the JSON value named destAddress.
        return destTitle;
    }

    public void setDestTitle(String destTitle) {
        this.destTitle = destTitle;
    }

    public int getIsDValue() {
        return isDValue;
    }

    public void setIsDValue(int isDValue) {
        this.isDValue = isDValue;
    }
}
