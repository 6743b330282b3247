/*
 * Drives VertiTwoActivity for the demo phone through its two logins against the stub server. The
 * first is by password: a short one disables the button and a wrong one shows a dialog. The second
 * is by SMS code, which first needs the picture code and refuses a code typed before sending. A
 * successful login shows the login toast and finishes the screen.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VertiTwoActivityTest {

    private static final String PHONE = "13800000000";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    private static VertiTwoActivity open() throws Exception {
        VertiTwoActivity.start(RuntimeEnvironment.getApplication(), PHONE);
        return AppDriver.open(AppDriver.nextActivity(1000));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        // Gives 600 ms of looper time so the click's request can answer.
        AppDriver.run(600);
    }

    /** Into the four cells of Verify4EditText, each emptied first. */
    static void typeCode(Activity a, String code) {
        // The cells run from last to first, so cells[3 - i] is the cell for character i: with
        // "1234", i = 0 fills et_code_1 and i = 3 fills et_code_4.
        int[] cells = {R.id.et_code_4, R.id.et_code_3, R.id.et_code_2, R.id.et_code_1};
        // Emptying from the last cell back clears any earlier code before the new one goes in.
        for (int cell : cells) type(a, cell, "");
        for (int i = 0; i < 4; i++) type(a, cells[3 - i], code.substring(i, i + 1));
    }

    @Test
    public void passwordLogin() throws Exception {
        VertiTwoActivity verti = open();
        type(verti, R.id.et_pwd, "12345");
        // Five characters leave the next button disabled.
        assertTrue("short password refused", !verti.findViewById(R.id.btn_next).isEnabled());
        type(verti, R.id.et_pwd, "654321");
        click(verti, R.id.btn_next);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 账号密码不匹配
        ShadowDialog.getLatestDialog().dismiss();
        type(verti, R.id.et_pwd, "123456");
        click(verti, R.id.btn_next);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verti.isFinishing());
    }

    @Test
    public void codeLoginWithThePictureCode() throws Exception {
        VertiTwoActivity verti = open();
        click(verti, R.id.tv_to_code);
        typeCode(verti, "1111");
        // A code typed before any was sent is refused with this toast.
        assertEquals("请点击发送验证码", ShadowToast.getTextOfLatestToast());
        click(verti, R.id.tx_login_verify_btn);
        Dialog captcha = AppDriver.dialogWith(R.id.et_captcha, 10000);
        ((TextView) captcha.findViewById(R.id.et_captcha)).setText(StubServer.lastCaptcha(PHONE));
        captcha.findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1000);
        TextView send = verti.findViewById(R.id.tx_login_verify_btn);
        // After a send, the button counts down to a resend.
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重发"));
        // Type 1 is the code kind read back for this login.
        String code = StubServer.lastCode(PHONE, 1);
        typeCode(verti, code);
        AppDriver.run(1000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verti.isFinishing());
    }
}
