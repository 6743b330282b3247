package com.bravevel.passenger.data.wallet;

import b.a.a_2;
import b.a.f;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.data.params.UserLocationParams;
import e.d_2;

import java.util.HashMap;
import java.util.List;

/**
 * Wallet calls go straight to UserApi. Only the recharge list and the two top-up calls depend on
 * the location parameter map.
 */
@f
public class WalletRepository implements WalletDataSource {

    private final BusinessEntityCache configHelper;

    private final UserLocationParams locationParams;

    private UserApi api;

    @a_2
    public WalletRepository(UserApi api,
                            BusinessEntityCache configHelper,
                            UserLocationParams locationParams) {
        this.api = api;
        this.configHelper = configHelper;
        this.locationParams = locationParams;
    }

    @Override
    public d_2<List<CouponEntity>> getCouponList(int nowpage) {
        return api.getCouponList(nowpage);
    }

    @Override
    public d_2<CouponPayListEntity> getCouponPayInfo(int nowPage, String couponCode) {
        return api.getPayCouponList(nowPage, couponCode);
    }

    @Override
    public d_2<List<RechargeEntity>> getRechargeList() {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        // With no location map there is nothing to send, so the api is not called and d_2.c() is
        // returned instead. recharge and wechatPay handle a missing map the same way.
        if (params == null) {
            return d_2.c();
        }
        return api.getRechargeSettings(params);
    }

    @Override
    public d_2<List<ActivityCenterEntity>> getActivityCenterList(int type) {
        return api.getActivityMessages(type);
    }

    @Override
    public d_2<List<ActivityCenterEntity>> getActivityCenterHistory(int nowPage) {
        return api.getMessageList(nowPage);
    }

    @Override
    public d_2<String> recharge(String money) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        if (params == null) {
            return d_2.c();
        }
        // The amount is sent unchanged as a string under "money". wechatPay uses the same key and
        // adds spbillCreateIp.
        params.put("money", money);
        return api.getAlipayRechargeUrl(params);
    }

    @Override
    public d_2<WechatEntity> wechatPay(String amount, String spbillCreateIp) {
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        if (params == null) {
            return d_2.c();
        }
        params.put("money", amount);
        params.put("spbillCreateIp", spbillCreateIp);
        return api.getWechatRechargeInfo(params);
    }
}
