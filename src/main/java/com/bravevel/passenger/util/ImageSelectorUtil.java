/*
 * Wraps GalleryFinal for picking and cropping images. initConfig must run first: it builds the
 * theme, the Glide loader and default options, calls GalleryFinal.init and sets initialized. Each
 * select method opens the gallery with its own FunctionConfig; when cropping is asked for or a
 * size is given, the caller's callback is wrapped so the first picked photo is sent on to
 * cropImage or cropImageWithSize, and the caller hears only the crop result or a failure.
 */
package com.bravevel.passenger.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

@SuppressWarnings("unused")
public class ImageSelectorUtil {

    /**
     * Request codes handed to GalleryFinal for multi-select, single-select and crop.
     */
    private static final int REQUEST_CODE_PICK_MULTI = 101;
    private static final int REQUEST_CODE_PICK_SINGLE = 102;
    private static final int REQUEST_CODE_CROP = 103;

    /**
     * Set by initConfig; the multi-select methods throw Error while it is false.
     */
    private static boolean initialized = false;

    /**
     * 初始化配置
     */
    public static void initConfig(Context context,
                                  @ColorRes int primaryColorResId,
                                  @ColorRes int accentColorResId,
                                  @DrawableRes int themeResId) {
        // getColor resolves the color resource IDs into the color values ThemeConfig takes.
        int primaryColor = context.getResources().getColor(primaryColorResId);
        int accentColor = context.getResources().getColor(accentColorResId);

        // 设置主题
        ThemeConfig theme = new ThemeConfig.Builder().setTitleBarBgColor(primaryColor)
                .setTitleBarTextColor(accentColor)
                .setIconBack(themeResId).build();

        // 初始化图片下载器
        GlideImageLoader imageLoader = new GlideImageLoader();

        // 设置功能选项
        FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableCamera(false)
                .setEnableEdit(false).setEnableCrop(true).setEnableRotate(false).setCropSquare(false).setEnablePreview(false).build();

        // 配置信息
        CoreConfig core = new CoreConfig.Builder(context.getApplicationContext(),
                imageLoader, theme).setFunctionConfig(functionConfig).build();

        // 初始化GalleryFinal
        GalleryFinal.init(core);

        // The flag is set only after GalleryFinal.init returns, so an exception during setup
        // leaves it false.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }


    /**
     * 选择多张图片
     *
     * @param isEnableCrop 是否启用裁剪
     * @param callback     回调事件
     */
    public static void selectMultiImage(final boolean isEnableCrop, final GalleryFinal.OnHanlderResultCallback callback) {
        // The check throws Error, not Exception, so a catch (Exception) block will not catch it.
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        GalleryFinal.OnHanlderResultCallback selectCallback = callback;

        // Without cropping, the caller's callback receives the picked list directly.
        if (isEnableCrop) {
            selectCallback = new GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                    // Only the first picked photo goes on to the square crop; the rest of the list
                    // is not passed to the caller.
                    PhotoInfo photo = resultList.get(0);
                    cropImage(photo.getPhotoPath(), callback);
                }

                @Override
                public void onHanlderFailure(int requestCode, String errorMsg) {
                    callback.onHanlderFailure(requestCode, errorMsg);
                }
            };
        }

        // This config sets no selection limit; selectImagesWithLimit is the variant that sets one.
        GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_MULTI, new FunctionConfig.Builder()
                .setEnableCamera(false).setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).build(), selectCallback);
    }

    /**
     * 选择多张图片
     *
     * @param width    裁剪宽度大小
     * @param height   裁剪高度大小
     * @param callback 回调事件
     */
    public static void selectMultiImageWithSize(final int width, final int height, final GalleryFinal.OnHanlderResultCallback callback) {
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        // The callback is always wrapped here, so a successful pick is always cropped to the given
        // width and height.
        GalleryFinal.OnHanlderResultCallback selectCallback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                PhotoInfo photo = resultList.get(0);
                // As in selectMultiImage, only the first selected photo is cropped.
                cropImageWithSize(photo.getPhotoPath(), callback, width, height);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                callback.onHanlderFailure(requestCode, errorMsg);
            }
        };

        GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_MULTI, new FunctionConfig.Builder()
                .setEnableCamera(false).setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).build(), selectCallback);
    }

    /**
     * 设置选择多张图片数量限制
     *
     * @param maxSize  图片数量限制
     * @param callback 回调事件
     */
    public static void selectImagesWithLimit(int maxSize, GalleryFinal.OnHanlderResultCallback callback) {
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        FunctionConfig config = new FunctionConfig.Builder().setEnableCamera(false)
                .setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).setMutiSelectMaxSize(maxSize).build();

        // No crop step: the caller's callback receives the picked photos, with the selection
        // capped through setMutiSelectMaxSize.
        GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_MULTI, config, callback);
    }

    /**
     * 选择图片
     *
     * @param isEnableCrop 是否启用裁剪
     * @param callback     回调事件
     */
    public static void selectSingleImage(final boolean isEnableCrop, final GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.OnHanlderResultCallback selectCallback = callback;

        if (isEnableCrop) {
            selectCallback = new GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                    PhotoInfo photo = resultList.get(0);
                    cropImage(photo.getPhotoPath(), callback);
                }

                @Override
                public void onHanlderFailure(int requestCode, String errorMsg) {
                    callback.onHanlderFailure(requestCode, errorMsg);
                }
            };
        }

        // Unlike the multi-select methods, single selection turns the camera option on.
        FunctionConfig config = new FunctionConfig.Builder().setEnableCamera(true)
                .setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).build();

        GalleryFinal.openGallerySingle(REQUEST_CODE_PICK_SINGLE, config, selectCallback);
    }

    /**
     * 选择一张图片
     *
     * @param width    裁剪宽度大小
     * @param height   裁剪高度大小
     * @param callback 回调事件
     */
    public static void selectSingleImageWithSize(int width, int height, final GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.OnHanlderResultCallback selectCallback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                PhotoInfo photo = resultList.get(0);
                // The crop size is the width and height this anonymous callback captured from the
                // method's arguments.
                cropImageWithSize(photo.getPhotoPath(), callback, width, height);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                callback.onHanlderFailure(requestCode, errorMsg);
            }
        };

        FunctionConfig config = new FunctionConfig.Builder().setEnableCamera(true)
                .setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).build();

        GalleryFinal.openGallerySingle(REQUEST_CODE_PICK_SINGLE, config, selectCallback);
    }

    /**
     * 裁剪图片
     *
     * @param callback 回调事件
     */
    public static void cropImage(String path, GalleryFinal.OnHanlderResultCallback callback) {
        // The crop is requested as forced and square.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).setForceCrop(true).setEnableCrop(true).setCropSquare(true).build();

        GalleryFinal.openCrop(REQUEST_CODE_CROP, config, path, callback);
    }

    /**
     * 裁剪图片
     *
     * @param callback 回调事件
     * @param width    裁剪宽度
     * @param height   裁剪高度
     */
    public static void cropImageWithSize(final String path, final GalleryFinal.OnHanlderResultCallback callback, int width, int height) {
        // Here the crop uses the given width and height instead of a square.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(false).setEnableRotate(false).setEnablePreview(false).setForceCrop(true).setCropWidth(width).setCropHeight(height).setEnableCrop(true).build();

        // The crop result goes straight to the callback passed in, which the select methods set to
        // the caller's own.
        GalleryFinal.openCrop(REQUEST_CODE_CROP, config, path, callback);
    }
}
