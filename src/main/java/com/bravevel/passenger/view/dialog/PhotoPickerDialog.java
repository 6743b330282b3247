/*
 * Shows a full-width bottom sheet offering camera, album or cancel; a choice dismisses it and
 * passes the source to the listener. The statics work apart from the sheet: they start the camera,
 * album and crop activities, whose results reach the activity's onActivityResult with the matching
 * request code. The camera file path is kept in one static field, so only the latest capture is
 * remembered.
 */
package com.bravevel.passenger.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Bottom sheet that asks where a picture comes from: camera or album. The statics start the
 * camera (request 1), the album (request 2) and UCrop (its own request code), and turn the
 * results into file paths.
 */
public class PhotoPickerDialog extends BaseDialog {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    /**
     * Null until the first openCamera in this process; each call overwrites it.
     */
    private static String cameraPhotoPath;

    public PhotoPickerDialog(Activity activity, OnSourceSelectedListener listener) {
        super(activity, R.layout.dialog_photo_picker);
        setWidth(ScreenUtil.getScreenWidth(activity));
        getWindow().setGravity(Gravity.BOTTOM);
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        setButtonListener(R.id.tv_take_photo, dialog -> onSelected(listener, PhotoSource.TAKE_PHOTO));
        setButtonListener(R.id.tv_album, dialog -> onSelected(listener, PhotoSource.FROM_ALBUM));
        // Cancel only dismisses; the listener is not told.
        setButtonListener(R.id.tv_cancel, BaseDialog::dismiss);
    }

    private void onSelected(OnSourceSelectedListener listener, PhotoSource source) {
        // Dismissal comes before the listener, so the sheet is already closed when the listener
        // runs.
        dismiss();
        listener.onSourceSelected(source);
    }

    /**
     * The photo goes to a new file under the app's external pictures folder; its path is kept
     * for getCameraPhotoPath().
     */
    public static void openCamera(Activity activity) {
        // The time-stamped name gives each capture its own file.
        File file = new File(activity.getExternalFilesDir("Pictures"), System.currentTimeMillis() + ".jpg");
        cameraPhotoPath = file.getAbsolutePath();
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName(), file) : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the given uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static String getCameraPhotoPath() {
        return cameraPhotoPath;
    }

    public static String getTakenPhotoPath() {
        return cameraPhotoPath;
    }

    /**
     * Square crop into the cache folder; the result comes back with UCrop.REQUEST_CROP.
     */
    public static void cropPhoto(Activity activity, String path) {
        // Each crop goes to a new cache file, so an earlier result is not overwritten.
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(Uri.fromFile(new File(path)), destination).withAspectRatio(1, 1).start(activity);
    }

    /**
     * File path of a picked picture: a file uri as it is, a content uri through its DATA column;
     * null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file uri already holds the path; any other scheme is queried as content.
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null)
            return null;
        // An empty cursor, or a null DATA value, gives null.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        // Closing here frees the cursor on both outcomes.
        cursor.close();
        return path;
    }

    public static String getPathFromUriLegacy(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public enum PhotoSource {
        FROM_ALBUM, TAKE_PHOTO
    }

    public interface OnSourceSelectedListener {
        void onSourceSelected(PhotoSource source);
    }
}
