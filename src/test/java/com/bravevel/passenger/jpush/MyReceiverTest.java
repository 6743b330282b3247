/*
 * Broadcasts a JPush custom message to the app and checks that it becomes exactly one notification
 * carrying the message text, and that tapping it opens MessageActivity. The broadcast is addressed
 * to the app by using its package name as the category, and its extras JSON sets type 2. setUp
 * starts and resets the stub server and logs in, without granting start permissions.
 */
package com.bravevel.passenger.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.module.message.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
    }

    @Test
    public void aCustomMessageShowsANotificationThatOpensTheMessageCentre() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您的反馈有了回复").putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":2}"));
        // The 200 ms run lets the receiver post the notification before the notification manager
        // is read.
        AppDriver.run(200);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("您的反馈有了回复", shadowOf(shown.get(0)).getContentText());
        // Sending the content intent directly acts as the tap, so the next started activity must
        // be MessageActivity.
        shown.get(0).contentIntent.send();
        assertEquals(MessageActivity.class.getName(), AppDriver.nextActivity(500).getComponent().getClassName());
    }
}
