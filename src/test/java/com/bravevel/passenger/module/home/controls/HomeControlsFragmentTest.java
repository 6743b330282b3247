/*
 * Checks the home screen's top controls against the StubServer: the business tabs, the ad page and
 * top banner, the unread-message red dots, and the upgrade dialog. The home screen is opened and
 * closed through MainActivityTest.home() and closeHome(), so every test leaves it closeable for
 * tearDown. setUp clears the last location and resets the server before home opens. Server state
 * such as ads or the upgrade mode is set through StubServer.state() before home() is called,
 * because home reads it while starting.
 */
package com.bravevel.passenger.module.home.controls;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.activitycenter.ActCenterActivity;
import com.bravevel.passenger.module.ad.AdActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.home.MainActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeControlsFragmentTest {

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

    /**
     * Robolectric's shadow records the resource id a drawable was created from, so icons are
     * compared by id rather than by pixels.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void businessTabsSwitchTheBookingPanel() throws Exception {
        MainActivity main = MainActivityTest.home().get();
        TabLayout tabs = main.findViewById(R.id.tl_car_types);
        TextView call = main.findViewById(R.id.tv_confirm_call_taxi);
        // Before any tab change the button shows the special-car text, which tells which business
        // is selected.
        assertEquals("呼叫专车", call.getText().toString());
        // Selecting tab 1 must switch the current business to busi-350200-2 and relabel the call
        // button.
        tabs.getTabAt(1).select();
        AppDriver.run(500);
        assertEquals("busi-350200-2", Application.getAppComponent().homeUIManager().getCurrentBusiness().getUuid());
        assertEquals("呼叫快车", call.getText().toString());
    }

    @Test
    public void homeAdsOpenTheAdPageAndTheBannerOpensItsH5Page() throws Exception {
        // The ad is added before home opens because home starts the ad page on its own while
        // starting.
        StubServer.state().addAd(2, "春季活动");
        MainActivity main = MainActivityTest.home().get();
        Intent adPage = AppDriver.nextActivity(1000);
        assertEquals(AdActivity.class.getName(), adPage.getComponent().getClassName());
        AdActivity ads = AppDriver.open(adPage);
        // One ad was added, so the pager holds exactly one page.
        assertEquals(1, ((ViewPager) ads.findViewById(R.id.viewPager)).getAdapter().getCount());
        ads.findViewById(R.id.adImg).performClick();
        // Tapping the ad image starts an H5 page with the ad URL and finishes the ad screen.
        assertEquals(StubServer.BASE + "/h5/ad.html", AppDriver.nextActivity(500).getStringExtra("URL"));
        assertTrue(ads.isFinishing());

        TextView banner = main.findViewById(R.id.tv_home_ad_top);
        assertEquals("新用户乘车立减10元", banner.getText().toString());
        banner.performClick();
        Intent h5 = AppDriver.nextActivity(500);
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/h5/ad.html", h5.getStringExtra("URL"));
        // The banner opens its H5 page once and then hides.
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void unreadMessagesOfTheServerShowRedDots() throws Exception {
        // Logged in before home opens, since the red-dot icons are checked as soon as home is up.
        AppDriver.login();
        MainActivity main = MainActivityTest.home().get();
        assertEquals(R.drawable.home_gerenzhongxin_red, resourceOf(((ImageView) main.findViewById(R.id.img_head_left)).getDrawable()));
        ImageView messages = main.findViewById(R.id.img_head_right);
        assertEquals(R.drawable.home_xiaoxi_red, resourceOf(messages.getDrawable()));
        // Index 0 of getCompoundDrawables() is the left drawable of the menu's message item.
        assertEquals(R.drawable.celan_xiaoxi_red,
                resourceOf(((TextView) main.findViewById(R.id.tv_menu_message)).getCompoundDrawables()[0]));
        messages.performClick();
        // The message icon leads to ActCenterActivity.
        assertEquals(ActCenterActivity.class.getName(), AppDriver.nextActivity(500).getComponent().getClassName());
    }

    @Test
    public void upgradeDialogIsForcedOrOptionalAsTheServerSays() throws Exception {
        // With upgrade mode 2 the dialog has no cancel button and ignores the back key, so it
        // stays showing.
        StubServer.state().upgradeMode = 2;
        MainActivityTest.home();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("立即升级", ((TextView) forced.findViewById(R.id.dialog_confirm_button)).getText().toString());
        assertNull(forced.findViewById(R.id.dialog_cancel_button));
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        // Home is closed before reopening so that getLatestDialog below returns the dialog of the
        // new home screen.
        MainActivityTest.closeHome();

        // With mode 1 the cancel button exists and dismisses the dialog.
        StubServer.state().upgradeMode = 1;
        MainActivityTest.home();
        Dialog optional = ShadowDialog.getLatestDialog();
        TextView later = optional.findViewById(R.id.dialog_cancel_button);
        assertEquals("暂不升级", later.getText().toString());
        later.performClick();
        assertFalse(optional.isShowing());
    }
}
