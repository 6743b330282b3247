package com.bravevel.passenger.data.wallet;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import e.d_2;

import java.util.List;

/**
 * Wallet operations. Money amounts are strings, and list calls take a page number that
 * WalletRepository forwards to UserApi unchanged.
 */
public interface WalletDataSource {

    d_2<List<RechargeEntity>> getRechargeList();

    d_2<List<CouponEntity>> getCouponList(int nowpage);

    d_2<CouponPayListEntity> getCouponPayInfo(int nowPage, String couponCode);

    d_2<String> recharge(String money);

    d_2<WechatEntity> wechatPay(String amount, String spbillCreateIp);

    d_2<List<ActivityCenterEntity>> getActivityCenterList(int type);

    d_2<List<ActivityCenterEntity>> getActivityCenterHistory(int nowPage);
}
