/*
 * Edits the profile end to end. The test opens user info, enters the editor through its header
 * button and changes the nickname and sex. It then takes a camera avatar through the permission
 * prompt and the uCrop step, and saves. The camera and crop screens never run: their results are
 * handed back by hand, after image files are written where the editor looks for them. Finally the
 * info screen is restarted to show the new name, and the session is refreshed from the server to
 * check the sex and the uploaded avatar URL.
 */
package com.bravevel.passenger.module.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
        AppDriver.forgetFileProviderRoots();
    }

    @Test
    public void nicknameSexAndCameraAvatarAreSavedAndShown() throws Exception {
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup();
        AppDriver.run(1000);
        assertEquals(View.VISIBLE, info.get().findViewById(R.id.tx_head_right).getVisibility());
        info.get().findViewById(R.id.tx_head_right).performClick();
        Activity person = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1500);
        // The editor is prefilled with the nickname the server holds for the logged-in user.
        assertEquals("测试乘客", ((EditText) person.findViewById(R.id.et_name)).getText().toString());

        ((EditText) person.findViewById(R.id.et_name)).setText("新昵称");
        person.findViewById(R.id.ll_sex).performClick();
        // The second option of the sex dialog is shown as 女, and the server later reports it as
        // "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_second).performClick();
        assertEquals("女", ((TextView) person.findViewById(R.id.tv_sex)).getText().toString());

        AppDriver.run(100);
        // the camera: asked for once, granted, then the device hands back a photo
        person.findViewById(R.id.ll_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        // The first request must be for the camera only. Its grant and onRequestPermissionsResult
        // are then delivered by hand, using the same request code, because Robolectric does not
        // answer the request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(person).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        person.onRequestPermissionsResult(shadowOf(person).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A 64x48 JPEG is written to the path the photo dialog gave the camera, so the editor
        // finds a real image even though the result comes back with null data.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(PhotoPickerDialog.getCameraPhotoPath()));
        shadowOf(person).receiveResult(camera, Activity.RESULT_OK, null);

        // ucrop is asked to crop it; its screen hands back the cropped file as it would
        Intent crop = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The output URI is chosen by the editor. A 48x48 file is written there and returned with
        // RESULT_OK, as a finished crop would return it.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(cropped.getPath()));
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        assertEquals(View.VISIBLE, person.findViewById(R.id.tx_head_right).getVisibility());
        person.findViewById(R.id.tx_head_right).performClick();
        AppDriver.run(3000);
        // Saving must upload and close the editor within the 3000 ms run.
        assertTrue("the editor stayed open", person.isFinishing());

        // Taking the info screen through stop, restart and resume checks that it reloads the new
        // nickname when it comes back to the front.
        info.pause().stop().restart().start().resume();
        AppDriver.run(1500);
        assertEquals("新昵称", ((TextView) info.get().findViewById(R.id.tv_name)).getText().toString());
        // last() waits for the final value the refresh emits before the fields are read.
        PassengerEntity user = Application.getAppComponent().passengerRepository().refreshSession()
                .toBlocking().last();
        assertEquals("2", user.getSex());
        // The avatar URL must point under the server's /files/ path, which shows the upload
        // happened; the assert message shows the actual URL if it fails.
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(StubServer.BASE + "/files/"));
    }
}
