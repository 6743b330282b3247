/*
 * Read-only copy of a coupon, filled through createFrom. The expiry timestamp is turned into a day
 * string there, and the type number is kept as it is.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.CouponEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 优惠券Vo类
 */
public class CouponVO {

    private String uuid;
    /** 1 折扣, 2 金额 */
    private int type;
    private String money;
    private String name;
    /** the expiry day, yyyy-MM-dd */
    private String useEndTime;
    private String instruction;

    public static CouponVO createFrom(CouponEntity entity) {
        CouponVO vo = new CouponVO();
        vo.uuid = entity.getUuid();
        // A missing type becomes 0, which is neither 1 nor 2.
        vo.type = entity.getCpnType() == null ? 0 : entity.getCpnType();
        vo.money = entity.getCpnMoney();
        vo.name = entity.getCpnName();
        // Date reads the value as milliseconds since the epoch. The day is formatted in the
        // device's default time zone, so the same coupon can show a different day in another zone.
        vo.useEndTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(entity.getUseExpireTime()));
        vo.instruction = entity.getInstructions();
        return vo;
    }

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getInstruction() {
        return instruction;
    }
}
