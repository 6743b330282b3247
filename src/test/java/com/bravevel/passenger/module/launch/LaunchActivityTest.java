/*
 * Starts LaunchActivity against the reset stub server and checks which screen it opens next. On a
 * first start that is the guide, with the open cities saved to preferences; once the first-open
 * flag is false it is MainActivity. A third test waits for the config and checks that nothing was
 * written to the external storage file.
 */
package com.bravevel.passenger.module.launch;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.module.guide.GuideActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
    }

    private String launch() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The launcher gets up to 15 seconds of looper time to open its next screen.
        Intent next = AppDriver.nextActivity(15000);
        assertNotNull("the launcher opened no screen", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartGoesThroughTheGuideWithTheOpenCitiesStored() throws Exception {
        assertEquals(GuideActivity.class.getName(), launch());
        String openList = new PreferenceHelper(RuntimeEnvironment.getApplication()).getString("openList");
        // openList has to parse as a non-empty JSON array.
        List<?> cities = JSON.parseArray(openList);
        assertFalse("no open city stored", cities == null || cities.isEmpty());
    }

    @Test
    public void laterStartsGoStraightHome() throws Exception {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void theConfigIsLoadedFromTheAppsOwnStorage() throws Exception {
        launch();
        // Polls at most 50 times at 200 ms each, so the config has about 10 seconds to load.
        for (int i = 0; i < 50 && ConfigManager.getInstance().getConfig() == null; i++) {
            AppDriver.run(200);
        }
        assertNotNull("no config loaded", ConfigManager.getInstance().getConfig());
        // The config must not land in the shared external folder.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "bravevel_passenger/pass_config.xml").exists());
    }
}
