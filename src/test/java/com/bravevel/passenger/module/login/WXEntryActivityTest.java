/*
 * Starts WXEntryActivity with an explicit component intent, the way WeChat starts it. It then
 * passes the activity an empty WXMediaMessage as an incoming request and checks that the next
 * started screen is LaunchActivity.
 */
package com.bravevel.passenger.module.login;

import android.content.Intent;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.wechat.utils.WXMediaMessage;

import static org.junit.Assert.assertEquals;

/** The WeChat callback, started by intent as WeChat starts it, hands a message to the app. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void aMessageFromWeChatBringsTheAppForward() throws Exception {
        // The intent names the app package and the activity class directly, the same form an
        // outside app such as WeChat uses to start it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().setClassName("com.bravevel.passenger", WXEntryActivity.class.getName())).setup().get();
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        Intent next = AppDriver.nextActivity(1000);
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
    }
}
