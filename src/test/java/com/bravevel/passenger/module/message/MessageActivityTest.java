/*
 * Tests the message list and pushed system notices for a logged-in passenger. setUp logs in
 * through AppDriver, and each test seeds messages or a notice for 13800000000 in
 * StubServer.state(). The list test seeds twelve messages, opens MessageActivity from the home
 * menu, asserts all twelve are in the adapter and taps three items to check where each type leads:
 * an H5 page, the help screen with the order, or the detail page. The notice test waits for the
 * push link, then pushes a notice that the home screen shows in a dialog.
 */
package com.bravevel.passenger.module.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.message.messagedetail.MessageDetailActivity;
import com.bravevel.passenger.module.needhelp.NeedHelpActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static com.bravevel.passenger.module.custom.CustomActivityTest.item;
import static com.bravevel.passenger.module.custom.CustomActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @Test
    public void theMenuOpensThePagedMessagesAndEachOpensWhatItsTypeSays() throws Exception {
        // Nine plain notices, then a complaint tied to order-1, then a message with a link. The
        // list shows the newest first, so the link is item 0, the complaint item 1 and notice 9
        // item 2.
        for (int i = 1; i <= 9; i++) StubServer.state().addMessage("13800000000", 1, "通知" + i, null, null);
        StubServer.state().addMessage("13800000000", 4, "投诉已处理", null, "order-1");
        StubServer.state().addMessage("13800000000", 1, "新活动上线", StubServer.BASE + "/h5/activity.html", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes any screen the home screen started during setup, so the intent read after the menu
        // tap is the one that tap started.
        AppDriver.nextActivity(500);
        main.findViewById(R.id.tv_menu_message).performClick();
        MessageActivity messages = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        RecyclerView list = ((ExRefreshView) messages.findViewById(R.id.refresh_view)).getRecyclerView();
        item(list, 0);
        AppDriver.run(1000);
        // All twelve seeded messages are in the adapter, so the list holds more than a single
        // page.
        assertEquals(12, list.getAdapter().getItemCount());

        item(list, 0).performClick();
        Intent link = AppDriver.nextActivity(1000);
        assertEquals(H5Activity.class.getName(), link.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/h5/activity.html", link.getStringExtra("URL"));
        item(list, 1).performClick();
        Intent complaint = AppDriver.nextActivity(1000);
        assertEquals(NeedHelpActivity.class.getName(), complaint.getComponent().getClassName());
        // Only checks that some extra holds the order id; the key it travels under is not checked.
        assertTrue(complaint.getExtras().toString().contains("order-1"));
        item(list, 2).performClick();
        MessageDetailActivity detail = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(500);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("通知9"));
    }

    @Test
    public void aSystemNoticePushedOverTheLinkShowsInADialog() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(1000);
        // After a pause and resume, the loop polls the stub up to 20 times, 500 ms apart (about
        // ten seconds), until the phone shows as linked.
        home.pause().resume();
        for (int i = 0; i < 20 && !StubServer.linked("13800000000"); i++) AppDriver.run(500);
        // The notice is pushed only after the link is up, so there is a link for it to travel
        // over.
        StubServer.state().notice("13800000000", "系统通知", "今晚23点系统维护");
        AppDriver.run(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("今晚23点系统维护"));
    }
}
