package com.bravevel.passenger.module.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13900000001";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        AppDriver.run(600);
    }

    @Test
    public void codeLoginFromTheMenuShowsTheUser() throws Exception {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, AppDriver.nextActivity(15000)).setup();
        AppDriver.run(1000);
        TextView name = home.get().findViewById(R.id.tv_menu_name);
        assertEquals("立即登录", name.getText().toString());
        home.get().findViewById(R.id.ll_menu_head).performClick();
        LoginActivity login = AppDriver.open(AppDriver.nextActivity(2000));

        type(login, R.id.et_login_phone, "1390000");
        click(login, R.id.tx_login_verify_btn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.tx_login_verify_btn);
        TextView send = login.findViewById(R.id.tx_login_verify_btn);
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重发"));
        String code = StubServer.lastCode(PHONE, 1);
        type(login, R.id.et_login_verify, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_verify, code);
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());

        home.pause().resume();
        AppDriver.run(2000);
        assertEquals("乘客0001", name.getText().toString());
        assertTrue("push link logged in", StubServer.linked(PHONE));
    }
}
