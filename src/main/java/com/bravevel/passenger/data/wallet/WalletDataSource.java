/*
 * Declares the wallet data contract: recharge settings, paged coupon and coupon-payment lists,
 * recharge and WeChat payment requests, and activity-center lists. WalletRepository implements it
 * over UserApi.
 */
package com.bravevel.passenger.data.wallet;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import rx.Observable;

import java.util.List;

public interface WalletDataSource {

    Observable<List<RechargeEntity>> getRechargeList();

    Observable<List<CouponEntity>> getCouponList(int nowpage);

    Observable<CouponPayListEntity> getCouponPayInfo(int nowPage, String couponCode);

    /**
     * WalletRepository sends money as given, together with location parameters, and completes
     * empty when no location map is available.
     */
    Observable<String> recharge(String money);

    Observable<WechatEntity> wechatPay(String amount, String spbillCreateIp);

    Observable<List<ActivityCenterEntity>> getActivityCenterList(int type);

    Observable<List<ActivityCenterEntity>> getActivityCenterHistory(int nowPage);
}
