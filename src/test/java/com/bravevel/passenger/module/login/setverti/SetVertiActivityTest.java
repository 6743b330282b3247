/*
 * Walks SetVertiActivity's panels through the stub server. A new phone goes from the picture code
 * to the SMS code, the ID card tip, name and ID card, and then the password; a forgotten password
 * skips straight to the password panel. Each step types into the panel's own fields, clicks after
 * a pause, and runs the looper so the responses arrive.
 */
package com.bravevel.passenger.module.login.setverti;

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
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetVertiActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Finds the field inside the panel, since several panels reuse the same ids, such as et_name
     * and btn_next.
     */
    private static void type(Activity a, int panel, int id, String text) {
        ((TextView) a.findViewById(panel).findViewById(id)).setText(text);
    }

    private static void click(Activity a, int panel, int id) throws InterruptedException {
        Thread.sleep(450); // BaseFragment.isFastClick drops taps within 400 ms
        a.findViewById(panel).findViewById(id).performClick();
        // Gives 800 ms of looper time to the request the click sends.
        AppDriver.run(800);
    }

    /** Code step: picture code, then the SMS code of the type given, typed into the four cells. */
    private static SetVertiActivity throughTheCode(String phone, boolean isForget, int type) throws Exception {
        SetVertiActivity.start(RuntimeEnvironment.getApplication(), phone, isForget);
        SetVertiActivity verti = AppDriver.open(AppDriver.nextActivity(1000));
        click(verti, R.id.rl_set_verti_lay, R.id.tx_login_verify_btn);
        // Waits up to 10 seconds for a dialog that holds the captcha field.
        Dialog captcha = AppDriver.dialogWith(R.id.et_captcha, 10000);
        ((TextView) captcha.findViewById(R.id.et_captcha)).setText(StubServer.lastCaptcha(phone));
        captcha.findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1000);
        // The stub server keeps each code it sends by phone and type; this reads back the one for
        // the flow's type.
        String code = StubServer.lastCode(phone, type);
        int[] cells = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4};
        // Puts one character per cell, in order: code "1234" puts "1" in et_code_1 and "4" in
        // et_code_4.
        for (int i = 0; i < 4; i++) type(verti, R.id.rl_set_verti_lay, cells[i], code.substring(i, i + 1));
        AppDriver.run(1000);
        return verti;
    }

    @Test
    public void codeTipIdCardThenPassword() throws Exception {
        SetVertiActivity verti = throughTheCode("13900000003", false, 1);
        click(verti, R.id.rl_set_verti_idcard_tip_lay, R.id.btn_next);
        type(verti, R.id.rl_set_verti_idcard_bin_lay, R.id.et_name, "张三");
        type(verti, R.id.rl_set_verti_idcard_bin_lay, R.id.et_idcard, "11010519491231002X");
        click(verti, R.id.rl_set_verti_idcard_bin_lay, R.id.btn_next);
        type(verti, R.id.rl_set_verti_pwd_lay, R.id.et_pwd_1, "abc123");
        type(verti, R.id.rl_set_verti_pwd_lay, R.id.et_pwd_2, "abc1234");
        click(verti, R.id.rl_set_verti_pwd_lay, R.id.btn_next);
        // Six characters against seven are refused with this toast.
        assertEquals("密码长度不一致", ShadowToast.getTextOfLatestToast());
        type(verti, R.id.rl_set_verti_pwd_lay, R.id.et_pwd_2, "abc123");
        click(verti, R.id.rl_set_verti_pwd_lay, R.id.btn_next);
        AppDriver.run(1000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verti.isFinishing());
    }

    @Test
    public void forgetGoesStraightToThePassword() throws Exception {
        // With isForget set, the code is read back as type 6 and the password panel shows right
        // after it.
        SetVertiActivity verti = throughTheCode("13800000000", true, 6);
        assertTrue(verti.findViewById(R.id.rl_set_verti_pwd_lay).isShown());
        type(verti, R.id.rl_set_verti_pwd_lay, R.id.et_pwd_1, "abc123");
        type(verti, R.id.rl_set_verti_pwd_lay, R.id.et_pwd_2, "abc123");
        click(verti, R.id.rl_set_verti_pwd_lay, R.id.btn_next);
        AppDriver.run(1000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verti.isFinishing());
    }
}
