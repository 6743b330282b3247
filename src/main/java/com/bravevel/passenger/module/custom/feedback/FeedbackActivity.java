/*
 * Hosts FeedbackFragment and receives the photo-picker results on its behalf. start opens the
 * screen with no screenshot, and startWithScreenshot passes a path that becomes the fragment's
 * argument. Album and camera results with RESULT_OK are turned into a file path and passed to
 * fragment.replaceImage, which puts the picture where the fragment last opened the picker.
 */
package com.bravevel.passenger.module.custom.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.bravevel.utils.Logger;

import org.litepal.LitePalApplication;

public class FeedbackActivity extends ScreenShotShareActivity {

    /**
     * Set either by onCreate or by onAttachFragment, and used by onActivityResult to forward
     * picked photos.
     */
    FeedbackFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public static void startWithScreenshot(Context context,String path) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // This key must match the one onCreate reads and FeedbackFragment.newInstance stores.
        // Otherwise the fragment gets a null path and starts with only the add tile.
        intent.putExtra("SCREEN_SHOT_FEEDBACK_PATH", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        // Fragments restored during super.onCreate attach first, and onAttachFragment stores them,
        // so after recreation this check skips adding a second FeedbackFragment.
        if (fragment == null) {
            fragment = FeedbackFragment.newInstance(getIntent().getStringExtra("SCREEN_SHOT_FEEDBACK_PATH"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container,fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof FeedbackFragment) {
            this.fragment = (FeedbackFragment) fragment;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here, so the fragment's list stays unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            // picked from the album
            case PhotoPickerDialog.REQUEST_ALBUM:
                if (data != null) {
                    try {
                        Uri uri;
                        String realPathFromURI;
                        // On API 18 and below the path is resolved with this activity. On newer
                        // versions it is resolved with the application context from
                        // LitePalApplication.
                        if (Build.VERSION.SDK_INT <= 18) {
                            realPathFromURI = PhotoPickerDialog.getPathFromUri(this, data.getData());
                        } else {
                            uri = data.getData();
                            realPathFromURI = PhotoPickerDialog.getPathFromUri(LitePalApplication.getContext(), uri);
                        }
                        // A URI that cannot be mapped to a path is only logged, and no image is
                        // replaced.
                        if (realPathFromURI == null) {
                            Logger.e("pathName-->","获取不到");
                        } else {
                            fragment.replaceImage(realPathFromURI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // taken with the camera
            case PhotoPickerDialog.REQUEST_CAMERA:
                try {
                    // The camera result carries no path here, so the path comes from
                    // PhotoPickerDialog, and a null or empty path is ignored.
                    String mUri = PhotoPickerDialog.getTakenPhotoPath();
                    if (!TextUtils.isEmpty(mUri))
                        fragment.replaceImage(mUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
