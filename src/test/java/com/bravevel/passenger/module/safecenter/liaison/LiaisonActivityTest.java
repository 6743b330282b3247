/*
 * Manages emergency contacts on LiaisonActivity for the logged-in demo account and checks each
 * change against the stub server's list. The screen shows the add panel when there is no contact,
 * the list once one exists, and the modify panel for a tapped row. In the modify panel, the head's
 * right text saves and the modify button deletes. Deletion is refused while only one contact
 * remains and asks for confirmation when there are two. A second test recreates the screen and
 * expects one fragment.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.entity.LiaisonEntity;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.widget.HeadView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LiaisonActivityTest {

    private LiaisonActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
        activity = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), LiaisonActivity.class));
        // Gives the contact list 1.5 s of looper time to load, so the panel checks below see the
        // server's state.
        AppDriver.run(1500);
    }

    /**
     * Reads the list straight from the server through the app's own API, blocking until the first
     * result.
     */
    private List<LiaisonEntity> onServer() {
        return Application.getAppComponent().userApi().getLiaisonList().toBlocking().first();
    }

    private void type(int panel, String name, String mobile) {
        View p = activity.findViewById(panel);
        ((EditText) p.findViewById(R.id.et_name)).setText(name);
        ((EditText) p.findViewById(R.id.et_mobile)).setText(mobile);
    }

    /** A click the screen takes: its fast-click guard drops one within 400 ms of the last. */
    private void click(int id) throws Exception {
        Thread.sleep(450);
        activity.findViewById(id).performClick();
    }

    /**
     * Fills in the add panel, submits it, and waits 1.5 s for the save.
     */
    private void add(String name, String mobile) throws Exception {
        type(R.id.rl_liaison_add_lay, name, mobile);
        click(R.id.tv_liaison_add_next);
        AppDriver.run(1500);
    }

    private void openFirst() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycle_liaison);
        // A layout pass makes the RecyclerView create its rows; without it there is no child to
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        AppDriver.run(500);
    }

    @Test
    public void contactsAreAddedChangedAndDeletedWithOneLeft() throws Exception {
        // no contact yet: the add panel
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_liaison_add_lay).getVisibility());
        add("张三", "13900000002");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_liaison_list_lay).getVisibility());
        assertEquals("张三", onServer().get(0).getName());

        // changed: the head's right text submits the modify panel
        openFirst();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_liaison_modify_lay).getVisibility());
        type(R.id.rl_liaison_modify_lay, "李四", "13900000003");
        // an emoji typed into the name is taken out again
        EditText name = activity.findViewById(R.id.rl_liaison_modify_lay).findViewById(R.id.et_name);
        // The emoji's surrogate pair is stripped as it is appended, so the name stays as typed.
        name.getText().append("\uD83D\uDE00");
        assertEquals("李四", name.getText().toString());
        ((HeadView) activity.findViewById(R.id.head_view)).getRightTextView().performClick();
        AppDriver.run(1500);
        // The new mobile is on the server after the right text submits.
        assertEquals("13900000003", onServer().get(0).getMobile());

        // the only contact stays
        openFirst();
        click(R.id.tv_liaison_modify_next);
        // The only contact cannot be deleted, and the toast says so.
        assertEquals("不可删除，请至少保持选择一位紧急联系人", ShadowToast.getTextOfLatestToast());

        // with two, the edited one goes
        activity.onBackPressed();
        click(R.id.tv_add_persion);
        AppDriver.run(300);
        add("王五", "13900000004");
        assertEquals(2, onServer().size());
        openFirst();
        // With two contacts, deletion asks first; the ConfirmDialog2 confirm button carries it
        // out.
        click(R.id.tv_liaison_modify_next);
        AppDriver.run(300);
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        AppDriver.run(1500);
        // 1.5 s after confirming, one contact is left on the server.
        assertEquals(1, onServer().size());
    }

    @Test
    public void aRecreatedScreenKeepsOneContactPanel() throws Exception {
        ActivityController<LiaisonActivity> screen = Robolectric.buildActivity(LiaisonActivity.class).setup();
        AppDriver.run(1000);
        // Recreation rebuilds the activity; one fragment afterwards means the panel was not added
        // a second time.
        screen.recreate();
        AppDriver.run(1000);
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }
}
