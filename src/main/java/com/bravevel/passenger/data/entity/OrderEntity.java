/*
 * Holds the full state of one order as a mutable bean: identifiers, main and sub status, origin
 * and destination with coordinates and city data, trip and timing types, several fare amounts,
 * payment and cancellation details, the linked passenger and driver, an evaluation, and assorted
 * flags. Accessors store and return values directly with no validation or derived results.
 * Consistency among the fares, status codes and flags is left to whoever fills the object. Most
 * numeric fields are boxed and start as null, while a few primitives start at zero, which changes
 * how unset data appears to callers.
 */
package com.bravevel.passenger.data.entity;

/**
 * equals and hashCode are not overridden, so two instances with the same uuid are distinct objects
 * in sets and maps.
 */
public class OrderEntity {

    private Integer orderCount;
    /**
     * isVrPhoneNum and vrPhoneExprTime are primitives that read 0 when never set; their meaning
     * and units are not defined here.
     */
    private int isVrPhoneNum;
    private int vrPhoneExprTime;
    private String label;
    private String uuid;
    // 业务uuid
    private String entBusiUuid;
    // 订单主状态
    private Integer mainStatus;
    // 订单子状态
    private Integer subStatus;
    // 关闭订单原因
    private String closeReason;
    // 乘客是否已评价
    private Integer passengerCom = 0;
    // 司机是否已评价
    private Integer driverCom = 0;
    // 起点地址
    private String originAddress;
    /**
     * Coordinates are primitive doubles that default to 0.0, so an unset point cannot be told
     * apart from a real point at longitude 0, latitude 0.
     */
    private double originLng;
    private double originLat;
    // 目的地址
    private String destAddress;
    private double destLng;
    private double destLat;
    // 0实时,1预约
    private Integer typeTime;
    // 1:接机,2:送机,3:市内往返,4:跨城往返,5:包车
    private Integer typeTrip;
    // 订单费用
    private Double totalFare;
    // 原始费用
    private double originalFare;
    // 乘车人数
    private Integer actualPasNum;
    // 乘客
    private PassengerEntity passenger;
    // 司机
    private DriverEntity driver;
    // 正常行驶车费
    private Double serviceFare;
    // 备注
    private String remark;
    // 取消原因
    private String cancelReason;
    // 实际支付车费
    private Double actualFare;
    // 优惠券uuid
    private String couponUuid;
    // 支付方式
    private Integer payType;
    // 支付状态
    private Integer payStatus;
    // 倒计时
    private Long countdown;
    // 订单是否超时
    private int overTime;
    // 等待时长
    private Integer waitDuration;
    //预估订单收益
    private double income;
    //小费
    private Double tip;
    //出发时间
    private Long deparTime;
    //订单创建时间
    private Long createTime;
    //乘客评价
    private OrderEvaluationEntity orderRate;
    /**
     * canPickUp, canHurryPay and isPumping are nullable Integer flags with no values defined here;
     * check them for null before unboxing.
     */
    private Integer canPickUp;
    private Integer canHurryPay;
    private Integer isPumping;
    /**
     * 车型
     */
    private String vehLvUuid;
    /**
     * 车辆图片链接
     */
    private String carImgUrl;
    /**
     * 优惠券金额
     */
    private Double couponFare;
    private String report;
    // 起始城名
    private String originCity;
    // 起点详细地址
    private String originAddressDetail;
    // 目的地详细地址
    private String destAddressDetail;
    // 起始城adcode
    private String originAdcode;
    // 目的城名
    private String destCity;
    // 目的城adcode
    private String destAdcode;
    // 订单抽成
    private Double PumpinFare;
    // 优惠券文本
    private String couponRemark;
    // 业务uuid
    private String busiUuid;

    // 计价
    private Integer isDenominated;
    private String appid;

    /**
     * originalFare is primitive and reads 0.0 when unset, whereas totalFare, serviceFare,
     * actualFare and couponFare are boxed and read null.
     */
    public double getOriginalFare() {
        return originalFare;
    }

    public void setOriginalFare(double originalFare) {
        this.originalFare = originalFare;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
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
     * departTime and deparTime are two separate Long fields, each with its own accessors. Setting
     * one leaves the other unchanged, so a reader must use the same pair the writer used.
     */
    public Long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(Long departTime) {
        this.departTime = departTime;
    }

    /**
     * This field is declared between the methods and has no initializer, so it starts as null like
     * the other Long fields.
     */
    private Long departTime;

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

    /**
     * busiUuid and entBusiUuid are independent fields that carry the same comment; nothing copies
     * a value between them.
     */
    public String getBusiUuid() {
        return busiUuid;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    /**
     * 取消订单 原因描述
     */
    private String cancelDescription;
    /**
     * 取消订单 款项给谁 乘客:0  司机:1
     */
    private Integer cancelObject;
    /**
     * 取消订单 款项多少
     */
    private float cancelFare;

    public String getCancelDescription() {
        return cancelDescription;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    /**
     * cancelObject is boxed, so until it is set it is null, which is neither of the two codes
     * listed in its comment.
     */
    public Integer getCancelObject() {
        return cancelObject;
    }

    public void setCancelObject(Integer cancelObject) {
        this.cancelObject = cancelObject;
    }

    /**
     * cancelFare is a primitive float that defaults to 0.0f, unlike the boxed Double fares. An
     * unset value reads as zero and is held at float precision.
     */
    public float getCancelFare() {
        return cancelFare;
    }

    public void setCancelFare(float cancelFare) {
        this.cancelFare = cancelFare;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(Integer mainStatus) {
        this.mainStatus = mainStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * Unlike the other Integer fields, passengerCom and driverCom start at 0, so this getter and
     * getDriverCom return 0 rather than null for data that never set them. Unboxing throws only if
     * a caller explicitly sets null.
     */
    public Integer getPassengerCom() {
        return passengerCom;
    }

    public void setPassengerCom(Integer passengerCom) {
        this.passengerCom = passengerCom;
    }

    public Integer getDriverCom() {
        return driverCom;
    }

    public void setDriverCom(Integer driverCom) {
        this.driverCom = driverCom;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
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

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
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

    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    public Integer getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(Integer typeTrip) {
        this.typeTrip = typeTrip;
    }

    /**
     * Returns null when never set, so on a fresh instance double f = order.getTotalFare() unboxes
     * null and throws NullPointerException.
     */
    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Integer getActualPasNum() {
        return actualPasNum;
    }

    public void setActualPasNum(Integer actualPasNum) {
        this.actualPasNum = actualPasNum;
    }

    public PassengerEntity getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerEntity passenger) {
        this.passenger = passenger;
    }

    /**
     * The driver and passenger are returned as the stored references, not copies, and are null
     * until set.
     */
    public DriverEntity getDriver() {
        return driver;
    }

    public void setDriver(DriverEntity driver) {
        this.driver = driver;
    }

    public Double getServiceFare() {
        return serviceFare;
    }

    public void setServiceFare(Double serviceFare) {
        this.serviceFare = serviceFare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public Double getActualFare() {
        return actualFare;
    }

    public void setActualFare(Double actualFare) {
        this.actualFare = actualFare;
    }

    public Double getCouponFare() {
        return couponFare;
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

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * countdown is a nullable Long with no unit defined here, while overTime is a primitive int
     * that reads 0 when unset.
     */
    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public Integer getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(Integer waitDuration) {
        this.waitDuration = waitDuration;
    }

    /**
     * income is a primitive double and reads 0.0 when unset, unlike the nullable tip field.
     */
    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public String getOriginAddressDetail() {
        return originAddressDetail;
    }

    public void setOriginAddressDetail(String originAddressDetail) {
        this.originAddressDetail = originAddressDetail;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginAdcode() {
        return originAdcode;
    }

    public void setOriginAdcode(String originAdcode) {
        this.originAdcode = originAdcode;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestAdcode() {
        return destAdcode;
    }

    public void setDestAdcode(String destAdcode) {
        this.destAdcode = destAdcode;
    }

    /**
     * Reads only deparTime; the separate departTime field is reached through getDepartTime.
     */
    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public Double getTip() {
        return tip;
    }

    public void setTip(Double tip) {
        this.tip = tip;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the nested evaluation object as stored; it is null until set.
     */
    public OrderEvaluationEntity getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(OrderEvaluationEntity orderRate) {
        this.orderRate = orderRate;
    }

    public Integer getCanPickUp() {
        return canPickUp;
    }

    public void setCanPickUp(Integer canPickUp) {
        this.canPickUp = canPickUp;
    }

    public Integer getCanHurryPay() {
        return canHurryPay;
    }

    public void setCanHurryPay(Integer canHurryPay) {
        this.canHurryPay = canHurryPay;
    }

    public Integer getIsPumping() {
        return isPumping;
    }

    public void setIsPumping(Integer isPumping) {
        this.isPumping = isPumping;
    }

    public String getVehLvUuid() {
        return vehLvUuid;
    }

    public void setVehLvUuid(String vehLvUuid) {
        this.vehLvUuid = vehLvUuid;
    }

    /**
     * The field name starts with a capital letter, so the setter assigns it without this. The
     * accessors expose the property as pumpinFare.
     */
    public Double getPumpinFare() {
        return PumpinFare;
    }

    public void setPumpinFare(Double pumpinFare) {
        PumpinFare = pumpinFare;
    }

    /**
     * Here isDenominated is a nullable Integer, while the field of the same name in FareEntity is
     * a primitive int that reads 0 when unset.
     */
    public Integer getIsDenominated() {
        return isDenominated;
    }

    public void setIsDenominated(Integer isDenominated) {
        this.isDenominated = isDenominated;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
