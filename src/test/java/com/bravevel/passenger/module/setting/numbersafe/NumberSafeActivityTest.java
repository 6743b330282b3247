/*
 * Covers the account-security screen's flows against the stub: the real-name check, changing a
 * password, setting a first password, and changing the phone number. setUp logs in as the demo
 * user, opens the screen from a settings activity and lets it load. click opens whatever a tap
 * started and type sets a field, then runs briefly so the screen can react. SMS codes come from
 * StubServer.lastCode, which takes a phone and a number that differs per flow. Results are checked
 * by reopening the screen, or by a blocking login through PassengerRepository with hashed phone
 * and password.
 */
package com.bravevel.passenger.module.setting.numbersafe;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.SettingActivity;
import com.bravevel.utils.crypto.HashUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NumberSafeActivityTest {

    /**
     * Holds the security screen currently under test; tests replace it with reopen() after a
     * change.
     */
    private Activity safe;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_number).performClick();
        safe = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(1000);
    }

    /**
     * Every row holds its own tv_view_item_description, so the lookup starts from the row id to
     * read that row's text.
     */
    private static String description(Activity a, int row) {
        return ((TextView) a.findViewById(row).findViewById(R.id.tv_view_item_description)).getText().toString();
    }

    private Activity click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // Waits up to 1.5 s for the started intent, opens it and gives it a second to load.
        Activity next = AppDriver.open(AppDriver.nextActivity(1500));
        AppDriver.run(1000);
        return next;
    }

    private static void type(Activity a, int id, String text) throws InterruptedException {
        ((EditText) a.findViewById(id)).setText(text);
        AppDriver.run(50);
    }

    @Test
    public void realNameAfterAnSmsReCheck() throws Exception {
        // The demo user starts with no real-name check.
        assertEquals("未认证", description(safe, R.id.item_activity_number_safe_certification));
        Activity code = click(safe, R.id.item_activity_number_safe_certification);
        // Entering the code on its own moves the flow on: no button is clicked before the
        // real-name screen is opened.
        type(code, R.id.et_activity_no_certification_code, StubServer.lastCode("13800000000", 5));
        Activity realName = AppDriver.open(AppDriver.nextActivity(1500));
        type(realName, R.id.et_activity_real_name_name, "张三");
        // A 17-character ID number is refused and the screen stays open; the same digits with a
        // trailing X make 18 and go through.
        type(realName, R.id.et_activity_real_name_id_card, "11010519491231002");
        realName.findViewById(R.id.btn_activity_real_name_submit).performClick();
        AppDriver.run(1000);
        assertFalse("a 17-character ID was taken", realName.isFinishing());
        type(realName, R.id.et_activity_real_name_id_card, "11010519491231002X");
        realName.findViewById(R.id.btn_activity_real_name_submit).performClick();
        AppDriver.run(1500);
        assertTrue(realName.isFinishing());
        // A fresh instance reloads from the server, and only then does the row read as checked.
        safe = reopen();
        assertEquals("已认证", description(safe, R.id.item_activity_number_safe_certification));
    }

    @Test
    public void changeThePasswordThenLogInWithIt() throws Exception {
        Activity modify = click(safe, R.id.item_activity_number_safe_set_password);
        // 123456 is the demo user's current password on the stub.
        type(modify, R.id.et_activity_modify_password_old_pwd, "123456");
        type(modify, R.id.et_activity_modify_password_new_pwd, "abc");
        type(modify, R.id.et_activity_modify_password_new_pwd_2, "abc");
        modify.findViewById(R.id.btn_activity_modify_password_ok).performClick();
        AppDriver.run(1000);
        // A three-character password fails the 6-to-16 length rule, so the screen stays open and
        // shows the length toast.
        assertFalse("a 3-character password was taken", modify.isFinishing());
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_activity_modify_password_new_pwd, "654321a");
        type(modify, R.id.et_activity_modify_password_new_pwd_2, "654321a");
        modify.findViewById(R.id.btn_activity_modify_password_ok).performClick();
        AppDriver.run(1500);
        // The latest toast is the failure message, so a refused change reports what the screen
        // said.
        assertTrue(ShadowToast.getTextOfLatestToast(), modify.isFinishing());
        // The login fails the test with an error if the stub didn't store the new password; an
        // empty code means a password login.
        Application.getAppComponent().passengerRepository().login(HashUtil.hash("13800000000"), "",
                HashUtil.hash("654321a"), RuntimeEnvironment.getApplication()).toBlocking().first();
    }

    @Test
    public void aNewUserSetsAFirstPasswordAfterAnSmsReCheck() throws Exception {
        PassengerRepository repository = Application.getAppComponent().passengerRepository();
        // Sets up a new user 13700000000: a code of type 1 is requested, then used in a login with
        // the hash of an empty password.
        repository.requestVerifyCode(HashUtil.hash("13700000000"), 1).toBlocking().first();
        repository.login(HashUtil.hash("13700000000"), StubServer.lastCode("13700000000", 1), HashUtil.hash(""),
                RuntimeEnvironment.getApplication()).toBlocking().first();
        // Reopened so the screen reflects the new user, whose password row leads to an SMS check
        // first.
        safe = reopen();
        Activity code = click(safe, R.id.item_activity_number_safe_set_password);
        type(code, R.id.et_activity_no_certification_code, StubServer.lastCode("13700000000", 6));
        Activity first = AppDriver.open(AppDriver.nextActivity(1500));
        // Five characters is one under the 6-to-16 length rule, so the form stays open.
        type(first, R.id.et_activity_first_set_pwd_pwd, "12345");
        type(first, R.id.et_activity_first_set_pwd_pwd_2, "12345");
        first.findViewById(R.id.btn_activity_first_set_pwd_ok).performClick();
        AppDriver.run(1000);
        assertFalse("a 5-character password was taken", first.isFinishing());
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        type(first, R.id.et_activity_first_set_pwd_pwd, "first123");
        type(first, R.id.et_activity_first_set_pwd_pwd_2, "first123");
        first.findViewById(R.id.btn_activity_first_set_pwd_ok).performClick();
        AppDriver.run(1500);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the first password reached the server.
        repository.login(HashUtil.hash("13700000000"), "", HashUtil.hash("first123"),
                RuntimeEnvironment.getApplication()).toBlocking().first();
    }

    @Test
    public void changeThePhoneWithACode() throws Exception {
        // The phone is shown grouped 3-4-4, so 13800000000 reads as 138 0000 0000.
        assertEquals("138 0000 0000", description(safe, R.id.item_activity_number_safe_modify_phone));
        Activity current = click(safe, R.id.item_activity_number_safe_modify_phone);
        Activity newPhone = click(current, R.id.btn_activity_modify_phone_ok);
        // Seven digits are refused before any request is made, with the phone-number error string
        // as the toast.
        type(newPhone, R.id.et_activity_set_new_phone_phone, "1390000");
        newPhone.findViewById(R.id.tv_activity_set_new_phone_send).performClick();
        AppDriver.run(500);
        assertEquals(getString(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
        type(newPhone, R.id.et_activity_set_new_phone_phone, "13900000000");
        newPhone.findViewById(R.id.tv_activity_set_new_phone_send).performClick();
        AppDriver.run(1000);
        // The code for this flow uses type 4, after a valid number has requested it.
        type(newPhone, R.id.et_activity_set_new_phone_code, StubServer.lastCode("13900000000", 4));
        newPhone.findViewById(R.id.btn_activity_set_new_phone_next).performClick();
        AppDriver.run(1500);
        assertTrue(ShadowToast.getTextOfLatestToast(), newPhone.isFinishing());
        safe = reopen();
        assertEquals("139 0000 0000", description(safe, R.id.item_activity_number_safe_modify_phone));
    }

    /**
     * Builds a new instance from an intent, so the values are fetched again instead of read from
     * an older screen.
     */
    private static Activity reopen() throws Exception {
        Activity again = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), NumberSafeActivity.class));
        AppDriver.run(1000);
        return again;
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
