/* Stand-in for galleryfinal. There is no photo gallery: opening the picker reports failure "没有可用的相册";
 * openCrop reports the source photo itself as the result (a crop that keeps the whole image). Results come on
 * the main looper. */
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /**
     * The picker screen never opens here and the config is ignored, unlike galleryfinal, which
     * starts its own photo-selection activity and reports the photos the user picks.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        fail(requestCode, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        fail(requestCode, callback);
    }

    /**
     * The config is ignored here, so crop width and height never shape the result, unlike
     * galleryfinal, which opens its crop screen and reports the cropped file.
     */
    public static void openCrop(final int requestCode, FunctionConfig config, final String photoPath,
                                final OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (photoPath == null || !new File(photoPath).exists()) {
                    callback.onHanlderFailure(requestCode, "图片不存在");
                    return;
                }
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(photoPath);
                List<PhotoInfo> result = new ArrayList<>();
                result.add(photo);
                callback.onHanlderSuccess(requestCode, result);
            }
        });
    }

    private static void fail(final int requestCode, final OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onHanlderFailure(requestCode, "没有可用的相册");
                }
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
