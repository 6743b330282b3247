/*
 * Drives the app from launch through the menu's share entry into H5Activity while a stub server
 * runs, then checks the URL the page loaded and the results reported by its JavaScript bridge.
 * Before each test, setUp starts and resets the stub server, grants the start permissions and logs
 * in. tearDown clears the system property that tells the stub server which outcome a share should
 * have. The test calls the object the web view registered as "NativeObject" directly, so no page
 * script runs.
 */
package com.bravevel.passenger.common;

import android.webkit.WebView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.share.ShareAwards;
import com.bravevel.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.share.result");
    }

    @Test
    public void theSharePageLoadsTheConfiguredUrlAndItsShareCallReportsTheResult() throws Exception {
        // Marking the app as already opened makes launch skip its first-run path, so the next
        // started activity is MainActivity, which gets up to 15000 ms to appear.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        MainActivity main = AppDriver.open(AppDriver.nextActivity(15000));
        AppDriver.nextActivity(500);
        main.findViewById(R.id.tv_menu_share).performClick();
        H5Activity page = AppDriver.open(AppDriver.nextActivity(2000));
        WebView web = page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL itself is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.startsWith(StubServer.BASE + "/h5/shareTrips.html?adcode="));

        ShareAwards bridge = (ShareAwards) shadowOf(web).getJavascriptInterface("NativeObject");
        // The property is set before each bridge call so the stub server reports that outcome for
        // the share. The 200 ms run lets the result arrive as a toast before the toast is read.
        System.setProperty("stub.share.result", "complete");
        bridge.shareAwards("邀请好友", "一起出行", url, StubServer.BASE + "/h5/ad.png", "1");
        AppDriver.run(200);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The second call uses "cancel" and a different last argument, and its toast must replace
        // the one from the first call.
        System.setProperty("stub.share.result", "cancel");
        bridge.shareAwards("邀请好友", "一起出行", url, StubServer.BASE + "/h5/ad.png", "4");
        AppDriver.run(200);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
    }
}
