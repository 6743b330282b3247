/*
 * Robolectric tests that go from the settings screen to the address list and into the home address
 * picker against a stub server. They type a search and check that the picker lists results. One
 * test picks the first result and checks that the picker finishes and that the address list, when
 * opened again, shows that title as home. Each test first starts the stub server, resets it and
 * logs in.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangeaddressActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Reset after starting so each test begins from the same stub state whatever an earlier
        // test left.
        StubServer.reset();
        AppDriver.login();
    }

    @After
    public void tearDown() {
        // Removes the property the location-off test sets, so tests after it run with the property
        // unset.
        System.clearProperty("stub.location.enabled");
    }

    private static Activity openAddresses() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_address).performClick();
        // The address list is the activity that the click on the address row launched.
        Activity addresses = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(1000);
        return addresses;
    }

    /** Opens the home address picker, searches it and checks that it lists addresses. */
    private static Activity searchHomeAddress() throws Exception {
        Activity addresses = openAddresses();
        addresses.findViewById(R.id.ll_home).performClick();
        Activity picker = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(500);
        ((EditText) picker.findViewById(R.id.et_select_address_input)).setText("软件园");
        AppDriver.run(2000);
        RecyclerView list = picker.findViewById(R.id.rv_address_list);
        assertTrue("the picker lists no address", list.getAdapter().getItemCount() > 0);
        return picker;
    }

    @Test
    public void aHomeAddressPickedIsStoredAndListed() throws Exception {
        Activity picker = searchHomeAddress();
        RecyclerView list = picker.findViewById(R.id.rv_address_list);
        // Measure and lay out the list so it creates row views; getChildAt(0) below needs a child
        // to exist.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        list.getChildAt(0).performClick();
        AppDriver.run(1500);
        assertTrue("the picker stayed open", picker.isFinishing());

        // The address list is opened again through settings, so the check reads the stored home
        // address.
        assertEquals(title, ((TextView) openAddresses().findViewById(R.id.tv_home)).getText().toString());
    }

    @Test
    public void withLocationOffTheSearchStillListsAddresses() throws Exception {
        System.setProperty("stub.location.enabled", "false");
        // No assertion here, because searchHomeAddress already fails when the list is empty.
        searchHomeAddress();
    }
}
