/*
 * Checks that a new screenshot makes the app show an overlay offering feedback and sharing.
 * Pictures is registered under the MediaStore authority and answers every query with one row: the
 * path in its static newest field, then the current time in seconds. overlay sets that path,
 * notifies the images URI so the app's observer queries again, runs the loop, and then looks for
 * the overlay among the window manager's views by its feedback button. The test follows feedback
 * into FeedbackActivity with the picture, then takes a second screenshot there and shares it
 * through the dialog.
 */
package com.bravevel.passenger.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.custom.feedback.FeedbackActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotShareActivityTest {

    /** The device's picture store: its newest picture is the screenshot just taken. */
    public static class Pictures extends ContentProvider {
        /**
         * overlay writes this before each change notification, so every query returns the path
         * most recently set.
         */
        static String newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor uses the caller's projection, so the row must fit it: path first, then
            // the time in seconds, which makes the picture look just taken. A projection with a
            // different column count makes addRow throw.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{newest, System.currentTimeMillis() / 1000});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
        // Registering under MediaStore.AUTHORITY sends the app's media queries to Pictures.
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.share.result");
    }

    /**
     * Returns null if no attached view contains tv_feedback after the wait; the first caller
     * asserts against that.
     */
    private View overlay(android.app.Activity activity, String path) throws InterruptedException {
        Pictures.newest = path;
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Running the loop for 1700 ms lets the notification, the query and the overlay display
        // finish before the window views are read.
        AppDriver.run(1700);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (View v : views) if (v.findViewById(R.id.tv_feedback) != null) return v;
        return null;
    }

    @Test
    public void aScreenshotOffersFeedbackWithItAndSharing() throws Exception {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        MainActivity main = AppDriver.open(AppDriver.nextActivity(15000));
        AppDriver.nextActivity(500);
        View snackbar = overlay(main, "/sdcard/Pictures/Screenshots/Screenshot_1.png");
        assertNotNull("no overlay after the screenshot", snackbar);
        snackbar.findViewById(R.id.tv_feedback).performClick();
        android.content.Intent next = AppDriver.nextActivity(1000);
        // The feedback intent must carry the exact path that Pictures returned for the first
        // screenshot.
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_1.png", next.getStringExtra("SCREEN_SHOT_FEEDBACK_PATH"));
        FeedbackActivity feedback = AppDriver.open(next);
        assertEquals(2, ((android.support.v7.widget.RecyclerView) feedback.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        snackbar = overlay(feedback, "/sdcard/Pictures/Screenshots/Screenshot_2.png");
        snackbar.findViewById(R.id.tv_share).performClick();
        // The outcome is set after tapping share but before the WeChat entry, because the share
        // happens only at that tap.
        System.setProperty("stub.share.result", "complete");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        AppDriver.run(200);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // After the share, the overlay must no longer be among the feedback activity's window
        // views.
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(feedback.getWindowManager())).getViews().contains(snackbar));
    }
}
