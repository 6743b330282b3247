/*
 * Checks that tapping the side-menu head on home opens user info, filled with the logged-in user's
 * name, a sex icon and a masked phone number from the stub server.
 */
package com.bravevel.passenger.module.person;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @Test
    public void theMenuHeadShowsTheUserFromTheServer() throws Exception {
        // setup() takes home through create, start and resume; the tap's intent is then captured
        // with nextActivity and opened by hand.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menu_head).performClick();
        Intent next = AppDriver.nextActivity(2000);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = AppDriver.open(next);
        AppDriver.run(1500);
        TextView name = info.findViewById(R.id.tv_name);
        assertEquals("测试乘客", name.getText().toString());
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the sex icon sits;
        // null there means no icon was set.
        assertNotNull("no sex icon", name.getCompoundDrawables()[2]);
        // The phone is shown masked, in groups separated by spaces.
        assertEquals("138 **** 0000", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
    }
}
