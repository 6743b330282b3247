/*
 * Checks that the push switch reflects the server's setting, not just the screen's own state.
 * setUp resets the stub and logs in, and openPush follows the settings row to the push screen and
 * lets it load. The test turns the switch off, closes that screen, and opens a fresh one from the
 * same settings activity, so the second reading has to come back from the server.
 */
package com.bravevel.passenger.module.setting;

import android.app.Activity;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetPushActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
    }

    private Activity openPush(Activity settings) throws Exception {
        settings.findViewById(R.id.ll_push).performClick();
        // Waits up to a second for the intent the row click started, then builds that activity;
        // the same settings activity is reused to open the screen a second time.
        Activity push = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(1000);
        return push;
    }

    @Test
    public void theSwitchShowsAndSetsTheServersSetting() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity push = openPush(settings);
        // The switch shows its state through isSelected; the stub's fresh default has push on.
        assertTrue("push starts on", push.findViewById(R.id.switch_activity_set_push_exchange).isSelected());
        push.findViewById(R.id.switch_activity_set_push_exchange).performClick();
        AppDriver.run(1000);
        // Finishing the first screen before the second one opens keeps the two instances from
        // sharing state.
        push.finish();
        AppDriver.run(100);
        assertFalse("push stayed on", openPush(settings).findViewById(R.id.switch_activity_set_push_exchange).isSelected());
    }
}
