/*
 * Drives two account-recovery paths from LoginActivity against the StubServer, plus a third where
 * the real-name check fails. Each test fills fields with type and taps with click; next asserts
 * the class of each started screen and opens it, so the steps must follow the order in which the
 * screens appear. Real-name data seeded in StubServer.state() before the flow decides whether
 * CheckRealNameActivity lets the user through. The last login on the original LoginActivity shows
 * that the new password or rebound phone reached the server.
 */
package com.bravevel.passenger.module.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.login.forgetpwd.ForgetPasswordActivity;
import com.bravevel.passenger.module.login.forgetpwd.SetPasswordActivity;
import com.bravevel.passenger.module.login.setnewphone.CheckRealNameActivity;
import com.bravevel.passenger.module.login.setnewphone.ExchangePhoneActivity;
import com.bravevel.passenger.module.login.setnewphone.OldPhoneActivity;
import com.bravevel.passenger.module.login.setnewphone.PhoneNotRealNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account recovery from the login screen: forgot password, phone no longer in use. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * The first two tests pair PHONE and ID with a name in the stub, so the check passes there;
     * the third test leaves them unpaired.
     */
    private static final String PHONE = "13800000000", ID = "11010519491231002X";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * setText fires the field's text watchers, as real typing would.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Sleeps before every tap so two taps in a row are not dropped as a fast click. It then runs
     * pending app work for 600 ms so the request and any screen change finish before the next
     * assertion.
     */
    private static void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(450); // NetworkAwareFragment.isFastClick drops taps within 400 ms
        a.findViewById(id).performClick();
        AppDriver.run(600);
    }

    /**
     * Fails at once if the started screen is of the wrong class, then opens it so the test can
     * work on its views.
     */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent next = AppDriver.nextActivity(3000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    private static LoginActivity login() throws Exception {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    @Test
    public void forgotPasswordSetsOneToLogInWith() throws Exception {
        // Seeds the record that CheckRealNameActivity later matches against the typed name and ID.
        StubServer.state().realName(PHONE, "张三", ID);
        LoginActivity login = login();
        // Switches to the password tab; the phone field typed next belongs to that tab.
        click(login, R.id.rb_fragment_login_exchange_pwd);
        type(login, R.id.et_fragment_login_pwd_phone, PHONE);
        click(login, R.id.tv_fragment_login_forget_pwd);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        // Gives the code request time to finish so the send button shows its countdown text.
        AppDriver.run(1000);
        TextView send = forget.findViewById(R.id.tv_activity_no_certification_time);
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒后重发"));
        // The second argument of lastCode selects which issued code to read; this flow's code is
        // read with 6. The following run lets the entered code be verified, which starts
        // CheckRealNameActivity.
        type(forget, R.id.et_activity_no_certification_code, StubServer.lastCode(PHONE, 6));
        AppDriver.run(1000);
        CheckRealNameActivity check = next(CheckRealNameActivity.class);
        type(check, R.id.et_activity_check_real_name_name, "张三");
        type(check, R.id.et_activity_check_real_name_id_card, ID);
        click(check, R.id.btn_activity_check_real_name_submit);
        SetPasswordActivity set = next(SetPasswordActivity.class);
        type(set, R.id.et_activity_first_set_pwd_pwd, "abcd1234");
        type(set, R.id.et_activity_first_set_pwd_pwd_2, "abcd1234");
        click(set, R.id.btn_activity_first_set_pwd_ok);
        // The set-password screen finishing shows the new password was accepted.
        assertTrue(set.isFinishing());

        // The original login screen is still on the password tab with PHONE entered, so logging in
        // with the new password proves the server stored it.
        type(login, R.id.et_fragment_login_pwd_pwd, "abcd1234");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneNoLongerInUseIsRebound() throws Exception {
        StubServer.state().realName(PHONE, "张三", ID);
        LoginActivity login = login();
        // Unlike forgot-password, this flow has no code step before the real-name check.
        click(login, R.id.tv_fragment_login_not_use_phone);
        OldPhoneActivity old = next(OldPhoneActivity.class);
        type(old, R.id.et_activity_old_phone_phone, PHONE);
        click(old, R.id.btn_activity_old_phone_ok);
        CheckRealNameActivity check = next(CheckRealNameActivity.class);
        type(check, R.id.et_activity_check_real_name_name, "张三");
        type(check, R.id.et_activity_check_real_name_id_card, ID);
        click(check, R.id.btn_activity_check_real_name_submit);
        ExchangePhoneActivity exchange = next(ExchangePhoneActivity.class);
        type(exchange, R.id.et_activity_exchange_phone_phone, "13900000002");
        click(exchange, R.id.tv_activity_exchange_phone_send);
        // The new number's code is read with 4.
        type(exchange, R.id.et_activity_exchange_phone_code, StubServer.lastCode("13900000002", 4));
        click(exchange, R.id.btn_activity_exchange_phone_next);
        assertTrue(exchange.isFinishing());

        // 123456 is also the password LoginActivityTest logs 13800000000 in with, so success with
        // the new number shows the account moved to it.
        click(login, R.id.rb_fragment_login_exchange_pwd);
        type(login, R.id.et_fragment_login_pwd_phone, "13900000002");
        type(login, R.id.et_fragment_login_pwd_pwd, "123456");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anAccountWithoutARealNameCannotRebind() throws Exception {
        // Opens OldPhoneActivity directly and seeds no real name, so the stub has nothing to match
        // the typed name and ID against.
        OldPhoneActivity old = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), OldPhoneActivity.class));
        type(old, R.id.et_activity_old_phone_phone, PHONE);
        click(old, R.id.btn_activity_old_phone_ok);
        CheckRealNameActivity check = next(CheckRealNameActivity.class);
        type(check, R.id.et_activity_check_real_name_name, "张三");
        type(check, R.id.et_activity_check_real_name_id_card, ID);
        click(check, R.id.btn_activity_check_real_name_submit);
        // The refusal shows as a toast, and the next screen is PhoneNotRealNameActivity rather
        // than ExchangePhoneActivity.
        assertEquals("该账号未实名认证", ShadowToast.getTextOfLatestToast());
        next(PhoneNotRealNameActivity.class);
    }
}
