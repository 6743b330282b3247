/*
 * Covers the ways into the login screen and how login ends: a code login from the home menu, a
 * password login, a forbidden account and the agreement link. home() walks a later start from
 * LaunchActivity to MainActivity and checks that the menu shows the logged-out label. openLogin
 * taps a menu view and opens the LoginActivity it starts. The StubServer decides each result. A
 * successful login shows as LoginActivity finishing; the code-login test also checks the refreshed
 * menu and the push link.
 */
package com.bravevel.passenger.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravevel.network.RetrofitRequestTool;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13900000001";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        // a push service an earlier test started would answer the launcher twice
        if (SocketService.isRunning()) SocketService.getInstance().onDestroy();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The sleep keeps taps in consecutive calls from being dropped as fast clicks; run(600) lets
     * the resulting request finish.
     */
    private static void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(450); // NetworkAwareFragment.isFastClick drops taps within 400 ms
        a.findViewById(id).performClick();
        AppDriver.run(600);
    }

    /** From the start to the home screen (a later start), whose menu says "login now". */
    private static ActivityController<MainActivity> home() throws Exception {
        // Marks the app as opened before, so the launcher skips the guide and goes to the home
        // screen.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // MainActivity is built from the intent the launcher started, so it gets whatever extras
        // the launcher put in.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, AppDriver.nextActivity(15000)).setup();
        AppDriver.run(1000);
        // The logged-out label in the menu header confirms no session exists yet.
        assertEquals("立即登录", ((TextView) home.get().findViewById(R.id.tv_menu_name)).getText().toString());
        return home;
    }

    private static LoginActivity openLogin(Activity from, int id) throws Exception {
        // Taps a view on the home screen and opens the screen it starts. While logged out, both
        // the menu head and the trip entry lead to login.
        from.findViewById(id).performClick();
        return AppDriver.open(AppDriver.nextActivity(2000));
    }

    /** As LoginActivity.start opens it. */
    private static LoginActivity login() throws Exception {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Switches to the password tab first, because the phone and password fields used here belong
     * to it.
     */
    private static void loginByPassword(LoginActivity login, String phone, String pwd) throws InterruptedException {
        click(login, R.id.rb_fragment_login_exchange_pwd);
        type(login, R.id.et_fragment_login_pwd_phone, phone);
        type(login, R.id.et_fragment_login_pwd_pwd, pwd);
        click(login, R.id.btn_login);
    }

    @Test
    public void codeLoginFromTheMenuShowsTheUser() throws Exception {
        ActivityController<MainActivity> home = home();
        TextView name = home.get().findViewById(R.id.tv_menu_name);
        LoginActivity login = openLogin(home.get(), R.id.ll_menu_head);

        // A seven-digit number is rejected with a format toast, checked before the valid number is
        // tried.
        type(login, R.id.et_login_phone, "1390000");
        click(login, R.id.tx_login_verify_btn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.tx_login_verify_btn);
        TextView send = login.findViewById(R.id.tx_login_verify_btn);
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重发"));
        // Reads the code with type 1. The wrong guess is made to differ from it: 0000, or 1111
        // when the real code happens to be 0000.
        String code = StubServer.lastCode(PHONE, 1);
        type(login, R.id.et_login_verify, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_verify, code);
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());

        // Pausing and resuming the home screen, then waiting, lets it show the logged-in user's
        // name in the menu and lets the push link register the phone.
        home.pause().resume();
        AppDriver.run(2000);
        assertEquals("乘客0001", name.getText().toString());
        assertTrue("push link logged in", StubServer.linked(PHONE));
    }

    @Test
    public void passwordLoginStoresTheSession() throws Exception {
        LoginActivity login = login();
        // For this number 1234567 is refused and 123456 accepted, so one test covers both server
        // answers.
        loginByPassword(login, "13800000000", "1234567");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_fragment_login_pwd_pwd, "123456");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        PreferenceHelper store = new PreferenceHelper(RuntimeEnvironment.getApplication());
        // A non-empty token read back through RetrofitRequestTool shows the session was stored in
        // preferences.
        assertFalse(TextUtils.isEmpty(RetrofitRequestTool.getToken(store)));
    }

    @Test
    public void forbiddenAccountOffersToDialCustomerService() throws Exception {
        // Marks the account forbidden, so the correct password brings up a dialog instead of
        // logging in.
        StubServer.state().forbid("13800000000");
        LoginActivity login = login();
        loginByPassword(login, "13800000000", "123456");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog starts a dial intent, and the login screen stays open.
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        Intent dial = AppDriver.nextActivity(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementOpensItsPage() throws Exception {
        // While logged out, the trip menu entry also leads to login, which is how this test
        // reaches the agreement link.
        LoginActivity login = openLogin(home().get(), R.id.tv_menu_trip);
        login.findViewById(R.id.tvAgreement).performClick();
        Intent page = AppDriver.nextActivity(1000);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // Only the path suffix is checked, so the test holds whatever host serves the page.
        assertTrue(page.getStringExtra("URL"), page.getStringExtra("URL").endsWith("/h5/userAgreement.html"));
    }
}
