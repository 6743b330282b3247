/*
 * Besides its own test, this class provides the item and texts helpers that other tests import to
 * read RecyclerView rows. The test goes from MainActivity's help menu into CustomActivity and
 * checks that there are four FAQ rows. It checks that the second row starts H5Activity with its
 * FAQ page URL, query included. It also checks that the call entry shows a dialog containing the
 * contact number from the app's resources.
 */
package com.bravevel.passenger.module.custom;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /**
     * Views get no layout on their own here, so the list is measured at exactly 1000x4000 and laid
     * out to bind rows as children. getChildAt returns null when fewer than i+1 rows exist or fit,
     * and the child index matches the adapter position only while the list sits at its top.
     */
    public static View item(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    /**
     * Collects text depth-first. A TextView, including an EditText, adds its text plus a newline
     * and stops there; a ViewGroup concatenates its children; any other view adds nothing. For
     * example, a row holding a title and a status TextView yields "title\nstatus\n".
     */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void theMenuOpensTheFaqListWhoseItemsOpenTheirPagesAndTheHotlineDialog() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.nextActivity(500);
        main.findViewById(R.id.tv_menu_help).performClick();
        CustomActivity custom = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1500);
        RecyclerView list = custom.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(item(list, 1)).contains("如何取消订单"));
        item(list, 1).performClick();
        Intent h5 = AppDriver.nextActivity(2000);
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // The expected URL includes the row's question as a query parameter, so the row's own data
        // must be passed through unchanged.
        assertEquals(StubServer.BASE + "/h5/faq-2.html?q=在行程页面点击取消订单", h5.getStringExtra("URL"));

        custom.findViewById(R.id.ll_call).performClick();
        AppDriver.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's whole text is the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(texts(dialog.getWindow().getDecorView()),
                texts(dialog.getWindow().getDecorView()).contains(custom.getString(R.string.app_config_contact_us_phone)));
    }
}
