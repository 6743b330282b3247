/*
 * Binds a phone to a WeChat sign-in through WxInfoActivity and the stub server. A malformed phone
 * is refused, and a valid one opens the picture code dialog; the SMS code then logs in and records
 * the union id for the phone. A second sign-in with another union id for the same phone asks for
 * confirmation first and shows another dialog after it.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.WxUserEntity;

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
public class WxInfoActivityTest {

    private static final String PHONE = "13800000000";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(450); // BaseFragment.isFastClick drops taps within 400 ms
        a.findViewById(id).performClick();
        AppDriver.run(800);
    }

    @Test
    public void bindsThePhoneWithCodeAndPictureCode() throws Exception {
        WxUserEntity wx = new WxUserEntity();
        wx.setWxUnionid("wx-union-1");
        wx.setNickname("微信用户");
        WxInfoActivity.start(RuntimeEnvironment.getApplication(), wx);
        WxInfoActivity info = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(500);
        assertEquals("微信用户", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        // An 11-digit number starting with 2 fails the format check.
        type(info, R.id.et_phone, "23800000000");
        click(info, R.id.btn_next);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(info, R.id.et_phone, PHONE);
        click(info, R.id.btn_next);
        // A valid phone leads to the picture code dialog, which gets up to 10 seconds to appear.
        Dialog captcha = AppDriver.dialogWith(R.id.et_captcha, 10000);
        ((TextView) captcha.findViewById(R.id.et_captcha)).setText(StubServer.lastCaptcha(PHONE));
        captcha.findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1000);
        TextView send = info.findViewById(R.id.tx_login_verify_btn);
        // The send button counting down shows that the code went out.
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重发"));
        String code = StubServer.lastCode(PHONE, 1);
        int[] cells = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4};
        // Puts one character per cell, from et_code_1 to et_code_4.
        for (int i = 0; i < 4; i++) type(info, cells[i], code.substring(i, i + 1));
        AppDriver.run(1000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // The stub server now holds the first union id for the phone.
        assertEquals("wx-union-1", StubServer.state().wxUnionid(PHONE));

        // another WeChat sign-in asks before it takes the phone over
        wx.setWxUnionid("wx-union-2");
        WxInfoActivity.start(RuntimeEnvironment.getApplication(), wx);
        info = AppDriver.open(AppDriver.nextActivity(1000));
        type(info, R.id.et_phone, PHONE);
        click(info, R.id.btn_next);
        // The phone is already bound, so next brings up a confirm dialog.
        Dialog rebind = ShadowDialog.getLatestDialog();
        assertTrue(rebind.isShowing());
        rebind.findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(800);
        // Confirming opens another dialog in place of the first.
        assertTrue(ShadowDialog.getLatestDialog() != rebind && ShadowDialog.getLatestDialog().isShowing());
    }
}
