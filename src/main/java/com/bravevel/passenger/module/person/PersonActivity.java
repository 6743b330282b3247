/*
 * Hosts PersonFragment and receives the activity results and permission answers that the avatar
 * photo flow sends back to the activity. A camera or album result is turned into a file path and
 * handed to PhotoPickerDialog.cropPhoto. The crop result's path then goes to the fragment's
 * showAvatar. The camera permission requested with code 2000 also comes back here, and a grant
 * opens the camera.
 */
package com.bravevel.passenger.module.person;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.bravevel.utils.Logger;
import com.yalantis.ucrop.UCrop;

public class PersonActivity extends ScreenShotShareActivity {
    PersonFragment personFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        // onAttachFragment sets this field when the fragment manager re-attaches a restored
        // fragment during super.onCreate. The check therefore keeps a recreated activity from
        // adding a second copy.
        if (null == personFragment) {
            personFragment = PersonFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, personFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String pathName;
        // Exceptions while reading a path are caught and printed, so a bad camera or album result
        // leaves the avatar unchanged.
        switch (requestCode) {
            case PhotoPickerDialog.REQUEST_CAMERA:
                //获取相机图片
                try {
                    pathName = PhotoPickerDialog.getCameraPhotoPath();
                    if (!TextUtils.isEmpty(pathName)) {
                        PhotoPickerDialog.cropPhoto(this, pathName);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case PhotoPickerDialog.REQUEST_ALBUM:
                //获取相册图片
                if (null != intent) {
                    try {

                        Uri uri = intent.getData();

                        // API 18 and below resolve the returned Uri with the legacy helper, and
                        // newer versions use getPathFromUri. A null path is only logged.
                        if (Build.VERSION.SDK_INT <= 18) {
                            pathName = PhotoPickerDialog.getPathFromUriLegacy(this,
                                    intent.getData());
                        } else {
                            pathName = PhotoPickerDialog.getPathFromUri(this,
                                    uri);
                        }
                        if (pathName == null) {
                            Logger.e("pathName-->", "获取不到");
                        } else {
                            PhotoPickerDialog.cropPhoto(this, pathName);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                break;
            case UCrop.REQUEST_CROP:
                // Only RESULT_OK and UCrop.RESULT_ERROR are handled, so any other result code does
                // nothing. The cropped file's local path, not a server URL, becomes the fragment's
                // avatarUrl, which later makes save upload the photo first.
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(intent);
                    personFragment.showAvatar(resultUri.getPath());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(intent);
                    showMessage(cropError.getMessage());

                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2000 must match the code PersonFragment passes to requestPermissions. Only the camera is
        // requested, so the first granted entry opens it. An empty result array, as when the
        // request is interrupted, opens nothing.
        switch (requestCode) {
            case 2000:
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        PhotoPickerDialog.openCamera(this);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDeniedPermissions(String[] permissions) {
        super.onDeniedPermissions(permissions);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PersonFragment) {
            personFragment = (PersonFragment) fragment;
        }
    }
}
