/*
 * Opens the home screen's side menu and checks which screen each item starts, once logged in and
 * once logged out. The home screen comes from MainActivityTest.home() and is closed in tearDown.
 * setUp clears the last location and resets the StubServer first. The helper opens() taps an item
 * and returns the class name of the intent that tap starts, so items can be checked one after
 * another on the same home screen without opening the screens.
 */
package com.bravevel.passenger.module.home.menu;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.custom.CustomActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.home.MainActivityTest;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.module.message.MessageActivity;
import com.bravevel.passenger.module.person.UserInfoActivity;
import com.bravevel.passenger.module.route.RouteActivity;
import com.bravevel.passenger.module.setting.SettingActivity;
import com.bravevel.passenger.module.wallet.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Before
    public void setUp() {
        AmapLocationRepository.lastLocation = null; // a new process has no fix yet
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
    }

    @After
    public void tearDown() {
        MainActivityTest.closeHome();
    }

    /** The screen each menu item opens. */
    private static String opens(MainActivity main, int item) throws InterruptedException {
        main.findViewById(item).performClick();
        // If no screen starts within 1000 ms the intent is null and this line throws instead of
        // returning a name.
        return AppDriver.nextActivity(1000).getComponent().getClassName();
    }

    @Test
    public void theHeaderOpensTheMenuWithTheUserAndEachItemItsScreen() throws Exception {
        // Logged in before home opens, so the menu header shows the user's name.
        AppDriver.login();
        MainActivity main = MainActivityTest.home().get();
        main.findViewById(R.id.img_head_left).performClick();
        DrawerLayout drawer = main.findViewById(R.id.dl_main);
        // 30 frames of 20 ms each give the drawer about 600 ms of app time to finish sliding open.
        for (int frame = 0; frame < 30; frame++) {
            drawer.computeScroll(); // as each frame drawn on a screen does, so the slide runs to its end
            AppDriver.run(20);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The header shows the logged-in user's name from the server.
        assertEquals("测试乘客", ((TextView) main.findViewById(R.id.tv_menu_name)).getText().toString());
        assertEquals(UserInfoActivity.class.getName(), opens(main, R.id.ll_menu_head));
        assertEquals(RouteActivity.class.getName(), opens(main, R.id.tv_menu_trip));
        assertEquals(WalletActivity.class.getName(), opens(main, R.id.ll_menu_wallet));
        assertEquals(MessageActivity.class.getName(), opens(main, R.id.tv_menu_message));
        assertEquals(H5Activity.class.getName(), opens(main, R.id.tv_menu_share));
        assertEquals(CustomActivity.class.getName(), opens(main, R.id.tv_menu_help));
        assertEquals(SettingActivity.class.getName(), opens(main, R.id.tv_menu_setting));
    }

    @Test
    public void loggedOutTheMenuOffersLoginAndItsItemsLeadToLogin() throws Exception {
        // Without a login the header offers login instead of a name.
        MainActivity main = MainActivityTest.home().get();
        assertEquals("立即登录", ((TextView) main.findViewById(R.id.tv_menu_name)).getText().toString());
        // Logged out, the header and the wallet lead to login, while settings opens directly.
        assertEquals(LoginActivity.class.getName(), opens(main, R.id.ll_menu_head));
        assertEquals(LoginActivity.class.getName(), opens(main, R.id.ll_menu_wallet));
        assertEquals(SettingActivity.class.getName(), opens(main, R.id.tv_menu_setting));
    }
}
