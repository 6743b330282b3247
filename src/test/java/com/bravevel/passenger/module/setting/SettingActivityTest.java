/*
 * Tests the settings screen reached the way a user gets there, from the launcher through home's
 * side menu. setUp resets the stub, grants start permissions, clears file-provider roots and
 * stores false under the launcher's first-open key before any launcher is built. One test stays
 * logged out to see the account rows send the user to login; the others log in first and cover the
 * update check, the legal page, the about page and logout. The stub's upgradeMode picks the update
 * answer, and next() reports which activity a click started, if any.
 */
package com.bravevel.passenger.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.forgetFileProviderRoots();
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
    }

    /** From the launcher to home, then the side menu's settings row. */
    private Activity openSettings() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Allows up to 15 s for the launcher to start home, then opens home and follows its
        // settings menu item.
        Activity main = AppDriver.open(AppDriver.nextActivity(15000));
        main.findViewById(R.id.tv_menu_setting).performClick();
        Activity settings = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(500);
        return settings;
    }

    private static String next(long ms) throws InterruptedException {
        Intent next = AppDriver.nextActivity(ms);
        // Returns null when nothing started within the wait, and otherwise the started component's
        // class name, so callers can compare against an activity class.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutTheAccountRowsAskForLogin() throws Exception {
        Activity settings = openSettings();
        // Logged out, the logout row is not shown at all.
        assertFalse(settings.findViewById(R.id.ll_logout).isShown());
        // Each row's click is consumed by next() before the next row is clicked, so every
        // assertion sees only that row's intent.
        for (int row : new int[]{R.id.ll_number, R.id.ll_push, R.id.ll_address}) {
            settings.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), next(500));
        }
    }

    @Test
    public void theUpdateCheckAnswersNoneOptionalOrForcedAndDownloads() throws Exception {
        AppDriver.login();
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_update).performClick();
        AppDriver.run(1000);
        // After reset the stub answers the check with no update, and the screen only shows a
        // toast.
        assertEquals("已是最新版!", ShadowToast.getTextOfLatestToast());

        // Mode 1 gives an optional update: the dialog has a cancel button, and pressing it closes
        // the dialog.
        StubServer.state().upgradeMode = 1;
        settings.findViewById(R.id.ll_update).performClick();
        AppDriver.run(1000);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals("暂不升级", ((TextView) optional.findViewById(R.id.dialog_cancel_button)).getText().toString());
        optional.findViewById(R.id.dialog_cancel_button).performClick();
        assertFalse(optional.isShowing());

        // Mode 2 gives a forced update: the dialog cannot be cancelled and has no cancel button,
        // so confirm is the only way out.
        StubServer.state().upgradeMode = 2;
        settings.findViewById(R.id.ll_update).performClick();
        AppDriver.run(1000);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertFalse("a forced update can be put off", shadowOf(forced).isCancelable());
        assertNull(forced.findViewById(R.id.dialog_cancel_button));
        forced.findViewById(R.id.dialog_confirm_button).performClick();
        // The confirm downloads the package before the install intent starts, hence the 5 s wait;
        // the intent carries the package-archive MIME type.
        Intent install = AppDriver.nextActivity(5000);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // 1024 * 1024 = 1,048,576 bytes is the size the test requires of the downloaded file in
        // external storage.
        assertEquals(1024 * 1024, new File(Environment.getExternalStorageDirectory(), "bravevel_passenger.apk").length());
    }

    @Test
    public void legalPageAboutAndLogout() throws Exception {
        AppDriver.login();
        Activity settings = openSettings();
        settings.findViewById(R.id.ll_rules).performClick();
        Intent legal = AppDriver.nextActivity(500);
        assertEquals(H5Activity.class.getName(), legal.getComponent().getClassName());
        // The legal page opens in H5Activity with a URL built on the stub's BASE, so it depends on
        // the configured server address.
        assertEquals(StubServer.BASE + "/h5/LegalProvisions.html", legal.getStringExtra("URL"));

        // A short run between rows lets the previous click settle before the next row is clicked.
        AppDriver.run(100);
        settings.findViewById(R.id.ll_about).performClick();
        Activity about = AppDriver.open(AppDriver.nextActivity(500));
        // The about page shows the phone and introduction the stub serves.
        assertEquals("4000000000", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("本地测试服务", ((TextView) about.findViewById(R.id.tv_introduce)).getText().toString());

        AppDriver.run(100);
        assertTrue(settings.findViewById(R.id.ll_logout).isShown());
        settings.findViewById(R.id.ll_logout).performClick();
        // Logout asks for confirmation first; after the confirm, home is started and the stored
        // token is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        assertEquals(MainActivity.class.getName(), next(2000));
        assertTrue(TextUtils.isEmpty(RetrofitRequestTool.getToken(new PreferenceHelper(RuntimeEnvironment.getApplication()))));
    }
}
