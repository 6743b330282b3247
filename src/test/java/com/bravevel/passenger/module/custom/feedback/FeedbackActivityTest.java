/*
 * Robolectric tests of the feedback screen, run against the stub server, which setUp starts and
 * resets before logging in. Each test drives the screen by clicks and reads back the image list,
 * toasts and later screens. pickFromAlbum fills one image slot: it goes through the photo picker
 * dialog's album option and answers the started pick intent with a real temporary file. One test
 * fills three slots and deletes two. The other goes from home through help to feedback, submits
 * advice with one image, and follows the reply into the feedback history and the message centre.
 */
package com.bravevel.passenger.module.custom.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.custom.CustomActivity;
import com.bravevel.passenger.module.custom.feedbacklist.FeedbackListActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.message.MessageActivity;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

import static com.bravevel.passenger.module.custom.CustomActivityTest.item;
import static com.bravevel.passenger.module.custom.CustomActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() {
        // The stub is started and reset before login, so each test sees fresh stub state and
        // nothing left by an earlier test.
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /**
     * slot is the adapter position to tap. Callers pass the next free position (0, 1, then 2), and
     * each pick adds one item to the list.
     */
    private static void pickFromAlbum(FeedbackActivity feedback, int slot) throws Exception {
        item((RecyclerView) feedback.findViewById(R.id.recyclerView), slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // The album option must ask for the shared external image collection, not a file chooser.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // A real file with a few bytes is written so the returned URI points at something that
        // exists and can be read.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result comes back as RESULT_OK with the file URI in the data intent, as a gallery
        // app would return it.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

    }

    @Test
    public void aCameraPhotoAndAnAlbumPictureFillTheSlotsAndDeleteRemovesTheOneTapped() throws Exception {
        // CAMERA is granted first, so the take-photo option can go straight to the capture intent
        // that the test reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeedbackActivity.start(RuntimeEnvironment.getApplication());
        FeedbackActivity feedback = AppDriver.open(AppDriver.nextActivity(1000));
        RecyclerView images = feedback.findViewById(R.id.recyclerView);
        item(images, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent camera = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result has no data intent. The image path is the one PhotoPickerDialog
        // recorded, as the check against getTakenPhotoPath later confirms.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        pickFromAlbum(feedback, 1);
        pickFromAlbum(feedback, 2);
        // Three images give three items and no add slot. After the deletions below, one image plus
        // the add slot makes two, so the add slot is only shown while fewer than three images are
        // held.
        assertEquals(3, images.getAdapter().getItemCount());

        // Position 2 is deleted before position 1, so the second tap still hits the intended row.
        // Deleting 1 first would shift the last image into position 1.
        item(images, 2).findViewById(R.id.img_delete).performClick();
        item(images, 1).findViewById(R.id.img_delete).performClick();
        // What remains is the camera photo at 0 followed by the restored add slot: 1 image + 1 add
        // item = 2.
        assertEquals(2, feedback.fragment.images.size());
        assertEquals(PhotoPickerDialog.getTakenPhotoPath(), feedback.fragment.images.get(0).getPath());
        assertTrue(feedback.fragment.images.get(1).isShowAddImg());
    }

    @Test
    public void feedbackWithAnAlbumImageIsRepliedInTheHistoryAndTheMessageCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reads away whatever home starts first, so the next nextActivity returns the screen
        // opened by the help menu.
        AppDriver.nextActivity(500);
        main.findViewById(R.id.tv_menu_help).performClick();
        CustomActivity custom = AppDriver.open(AppDriver.nextActivity(2000));
        custom.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = AppDriver.open(AppDriver.nextActivity(2000));

        EditText text = feedback.findViewById(R.id.et_advice);
        text.setText("太慢了");
        // Three characters fall short of the five-character minimum named in the toast, so the
        // button stays disabled. performClick still runs the listener on a disabled view, and that
        // produces the toast checked next.
        assertFalse(feedback.findViewById(R.id.btn_advice).isEnabled());
        feedback.findViewById(R.id.btn_advice).performClick();
        assertEquals("请输入5个字以上的建议描述，帮助我们更好改进", ShadowToast.getTextOfLatestToast());

        RecyclerView images = feedback.findViewById(R.id.recyclerView);
        pickFromAlbum(feedback, 0);
        // One album image plus the add slot gives two items.
        assertEquals(2, images.getAdapter().getItemCount());

        text.setText("司机开得太慢了，希望改进");
        // Short waits before and after the submit click give the request time to reach the stub
        // and answer before the toast is read.
        AppDriver.run(100);
        feedback.findViewById(R.id.btn_advice).performClick();
        AppDriver.run(1500);
        assertEquals("提交成功，可在历史反馈中查看", ShadowToast.getTextOfLatestToast());

        feedback.findViewById(R.id.img_head_right).performClick();
        FeedbackListActivity history = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1500);
        RecyclerView list = ((ExRefreshView) history.findViewById(R.id.recyclerView)).getRecyclerView();
        String row = texts(item(list, 0));
        // The history row appends a count of attached images (one here) to the advice text. row is
        // passed as the message, so a failure shows what was rendered.
        assertTrue(row, row.contains("司机开得太慢了，希望改进（附图1张）"));

        // main is the home activity built at the start. It is still alive, so its message menu can
        // be tapped after the other screens have opened.
        main.findViewById(R.id.tv_menu_message).performClick();
        MessageActivity messages = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1500);
        list = ((ExRefreshView) messages.findViewById(R.id.refresh_view)).getRecyclerView();
        assertTrue(texts(item(list, 0)).contains("感谢您的反馈"));
        item(list, 0).performClick();
        // Tapping the first message, the stub's reply, must open the feedback history screen.
        assertEquals(FeedbackListActivity.class.getName(), AppDriver.nextActivity(2000).getComponent().getClassName());
    }
}
