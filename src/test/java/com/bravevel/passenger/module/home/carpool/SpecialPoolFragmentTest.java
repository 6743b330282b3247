package com.bravevel.passenger.module.home.carpool;

import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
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
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SpecialPoolFragmentTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @Test
    public void theCarpoolTabOpensTheCarpoolPanelWithTheLocatedOrigin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.run(3000);
        TabLayout tabs = main.findViewById(R.id.tl_car_types);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("拼车".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        AppDriver.run(3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_pool_home_lay).getVisibility());
        assertFalse(TextUtils.isEmpty(((TextView) main.findViewById(R.id.tv_home_origin_address)).getText()));
    }
}
