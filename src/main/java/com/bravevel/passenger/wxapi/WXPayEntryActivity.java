/*
 * Receives WeChat SDK callbacks after a payment: each intent, whether it arrives at creation or
 * through onNewIntent, goes to the IWXAPI, which then calls onReq or onResp. A payment result
 * posts a MapEvent and shows a toast worded for a recharge or a payment.
 */
package com.bravevel.passenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.WechatPay;
import com.bravevel.passenger.event.MapEvent;
import com.bravevel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
	
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, getString(R.string.app_config_wechat_app_key));
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent. The api field is reused here,
		// so this relies on onCreate having already run.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 微信支付结果
		if (resp.getType() == 5) {
			// Any non-zero errCode is treated as failure and posts MapEvent(2).
			if (resp.errCode == 0) {
				EventBus.getDefault().post(new MapEvent(1));
				// The recharge wording is chosen when WechatPay.lastPayMode is 2.
				String tips = isRecharge() ? "充值成功" : "支付成功";
				ToastUtils.getInstance().show(tips);
			} else {
				EventBus.getDefault().post(new MapEvent(2));
				String tips = isRecharge() ? "充值失败" : "支付失败";
				ToastUtils.getInstance().show(tips);
			}
		}
		// Finishing after every response type, not only payment results, means this activity never
		// stays on screen.
		finish();
	}

	private boolean isRecharge() {
		return WechatPay.lastPayMode == 2;
	}
}
