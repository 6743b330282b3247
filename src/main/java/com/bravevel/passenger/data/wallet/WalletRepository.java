/*
 * Implements WalletDataSource over UserApi. The coupon and activity lists pass page or type
 * numbers straight to the api. getRechargeList, recharge and wechatPay start from the location
 * parameter map supplied by UserLocationParams, add their payment fields and send it. A null map
 * makes those three return an empty Observable, so no request is made.
 */
package com.bravevel.passenger.data.wallet;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.data.params.UserLocationParams;
import rx.Observable;

import java.util.HashMap;
import java.util.List;

@Singleton
public class WalletRepository implements WalletDataSource {

    private final BusinessEntityCache configHelper;

    /**
     * getLocParamsBuilder is called once per request, and recharge and wechatPay then put money
     * fields into the map it returns.
     */
    private final UserLocationParams locationParams;

    private UserApi api;

    @Inject
    public WalletRepository(UserApi api,
                            BusinessEntityCache configHelper,
                            UserLocationParams locationParams) {
        this.api = api;
        this.configHelper = configHelper;
        this.locationParams = locationParams;
    }

    @Override
    public Observable<List<CouponEntity>> getCouponList(int nowpage) {
        return api.getCouponList(nowpage);
    }

    @Override
    public Observable<CouponPayListEntity> getCouponPayInfo(int nowPage, String couponCode) {
        // nowPage and couponCode are forwarded unchanged to the pay-coupon list call.
        return api.getPayCouponList(nowPage, couponCode);
    }

    @Override
    public Observable<List<RechargeEntity>> getRechargeList() {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // With no location map there is nothing to send, so the api is not called and
        // Observable.empty() is returned instead. recharge and wechatPay handle a missing map the
        // same way.
        if (params == null) {
            return Observable.empty();
        }
        return api.getRechargeSettings(params);
    }

    @Override
    public Observable<List<ActivityCenterEntity>> getActivityCenterList(int type) {
        return api.getActivityMessages(type);
    }

    @Override
    public Observable<List<ActivityCenterEntity>> getActivityCenterHistory(int nowPage) {
        return api.getMessageList(nowPage);
    }

    @Override
    public Observable<String> recharge(String money) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }
        // Money stays a string and is put after the location fields, so a location key named money
        // would be overwritten.
        params.put("money", money);
        return api.getAlipayRechargeUrl(params);
    }

    @Override
    public Observable<WechatEntity> wechatPay(String amount, String spbillCreateIp) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }
        params.put("money", amount);
        // The amount goes under money and spbillCreateIp under its own key, and both overwrite any
        // same-named keys from the location map.
        params.put("spbillCreateIp", spbillCreateIp);
        return api.getWechatRechargeInfo(params);
    }
}
