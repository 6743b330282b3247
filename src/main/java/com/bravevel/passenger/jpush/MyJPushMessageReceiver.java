/*
 * Receives JPush SDK callbacks that report the results of tag, tag-check, alias and mobile-number
 * operations. Each callback is forwarded to the shared JPushResultHandler instance and then passed
 * to the JPushMessageReceiver base class. The receiver keeps no state of its own, so all result
 * handling lives in the handler.
 */
package com.bravevel.passenger.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver
{	
	
	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage)
	{
		// The handler runs first, so it sees each result before the base class implementation
		// does.
		JPushResultHandler.getInstance().onTagOperatorResult(context,jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage)
	{
		JPushResultHandler.getInstance().onCheckTagOperatorResult(context,jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}


	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage)
	{
		JPushResultHandler.getInstance().onAliasOperatorResult(context,jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}


	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage)
	{
		JPushResultHandler.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}


}
