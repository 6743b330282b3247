package com.bravevel.passenger.util;

import android.content.Context;

import java.util.List;

@SuppressWarnings("unused")
public class ImageSelectorUtil {

    /**
     * Separate request codes tell results apart: 101 for a multi pick, 102 for a single pick, 103
     * for a crop. Crop results reach the caller's callback with 103.
     */
    private static final int REQUEST_CODE_PICK_MULTI = 101;
    private static final int REQUEST_CODE_PICK_SINGLE = 102;
    private static final int REQUEST_CODE_CROP = 103;

    /**
     * Becomes true only at the end of initConfig, after the core has been passed on.
     */
    private static boolean initialized = false;

    /**
     * 初始化配置
     */
    public static void initConfig(Context context,
                                  @android.support.annotation.l int primaryColorResId,
                                  @android.support.annotation.l int accentColorResId,
                                  @android.support.annotation.o int themeResId) {
        // Converts colour resource ids to colour values with Resources.getColor(int), which takes
        // no theme argument.
        int primaryColor = context.getResources().getColor(primaryColorResId);
        int accentColor = context.getResources().getColor(accentColorResId);

        // 设置主题
        cn.finalteam.galleryfinal.i theme = new cn.finalteam.galleryfinal.i.a_2().b(primaryColor)
                .a(accentColor)
                .i(themeResId).a();

        // 初始化图片下载器
        GlideImageLoader imageLoader = new GlideImageLoader();

        // 设置功能选项
        cn.finalteam.galleryfinal.c_2 functionConfig = new cn.finalteam.galleryfinal.c_2.a_2().e(false)
                .b(false).c(true).d(false).f(false).k(false).a();

        // 配置信息
        cn.finalteam.galleryfinal.b_2 core = new cn.finalteam.galleryfinal.b_2.a_2(context.getApplicationContext(),
                imageLoader, theme).a(functionConfig).a();

        // 初始化GalleryFinal
        cn.finalteam.galleryfinal.d_2.a(core);

        // Set last, so an exception above leaves the selectors refusing to run.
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
    public static void selectMultiImage(final boolean isEnableCrop, final cn.finalteam.galleryfinal.d_2.a_2 callback) {
        // Throws Error rather than an Exception, so catch (Exception) blocks do not catch it.
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        cn.finalteam.galleryfinal.d_2.a_2 selectCallback = callback;

        // With crop enabled, only the first picked photo is cropped and the rest are dropped; an
        // empty result list throws. Errors go straight to the caller's callback.
        if (isEnableCrop) {
            selectCallback = new cn.finalteam.galleryfinal.d_2.a_2() {
                @Override
                public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
                    cn.finalteam.galleryfinal.b.b_2 photo = resultList.get(0);
                    cropImage(photo.c(), callback);
                }

                @Override
                public void a(int requestCode, String errorMsg) {
                    callback.a(requestCode, errorMsg);
                }
            };
        }

        cn.finalteam.galleryfinal.d_2.a(REQUEST_CODE_PICK_MULTI, new cn.finalteam.galleryfinal.c_2.a_2()
                .e(false).b(false).d(false).k(false).a(), selectCallback);
    }

    /**
     * 选择多张图片
     *
     * @param width    裁剪宽度大小
     * @param height   裁剪高度大小
     * @param callback 回调事件
     */
    public static void selectMultiImageWithSize(final int width, final int height, final cn.finalteam.galleryfinal.d_2.a_2 callback) {
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        // Always crops to the given width and height, using only the first picked photo.
        cn.finalteam.galleryfinal.d_2.a_2 selectCallback = new cn.finalteam.galleryfinal.d_2.a_2() {
            @Override
            public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
                cn.finalteam.galleryfinal.b.b_2 photo = resultList.get(0);
                cropImageWithSize(photo.c(), callback, width, height);
            }

            @Override
            public void a(int requestCode, String errorMsg) {
                callback.a(requestCode, errorMsg);
            }
        };

        cn.finalteam.galleryfinal.d_2.a(REQUEST_CODE_PICK_MULTI, new cn.finalteam.galleryfinal.c_2.a_2()
                .e(false).b(false).d(false).k(false).a(), selectCallback);
    }

    /**
     * 设置选择多张图片数量限制
     *
     * @param maxSize  图片数量限制
     * @param callback 回调事件
     */
    public static void selectImagesWithLimit(int maxSize, cn.finalteam.galleryfinal.d_2.a_2 callback) {
        if (!initialized) {
            throw new Error("必须先初始化, ImageSelectorUtil.initConfig();");
        }
        // maxSize goes into the config, and the callback receives the picked list unchanged.
        cn.finalteam.galleryfinal.c_2 config = new cn.finalteam.galleryfinal.c_2.a_2().e(false)
                .b(false).d(false).k(false).a(maxSize).a();

        cn.finalteam.galleryfinal.d_2.b(REQUEST_CODE_PICK_MULTI, config, callback);
    }

    /**
     * 选择图片
     *
     * @param isEnableCrop 是否启用裁剪
     * @param callback     回调事件
     */
    public static void selectSingleImage(final boolean isEnableCrop, final cn.finalteam.galleryfinal.d_2.a_2 callback) {
        cn.finalteam.galleryfinal.d_2.a_2 selectCallback = callback;

        // Same wrapping as in selectMultiImage: only the first photo is cropped, and errors pass
        // through.
        if (isEnableCrop) {
            selectCallback = new cn.finalteam.galleryfinal.d_2.a_2() {
                @Override
                public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
                    cn.finalteam.galleryfinal.b.b_2 photo = resultList.get(0);
                    cropImage(photo.c(), callback);
                }

                @Override
                public void a(int requestCode, String errorMsg) {
                    callback.a(requestCode, errorMsg);
                }
            };
        }

        cn.finalteam.galleryfinal.c_2 config = new cn.finalteam.galleryfinal.c_2.a_2().e(true)
                .b(false).d(false).k(false).a();

        cn.finalteam.galleryfinal.d_2.c(REQUEST_CODE_PICK_SINGLE, config, selectCallback);
    }

    /**
     * 选择一张图片
     *
     * @param width    裁剪宽度大小
     * @param height   裁剪高度大小
     * @param callback 回调事件
     */
    public static void selectSingleImageWithSize(int width, int height, final cn.finalteam.galleryfinal.d_2.a_2 callback) {
        // Always crops the picked photo to width by height.
        cn.finalteam.galleryfinal.d_2.a_2 selectCallback = new cn.finalteam.galleryfinal.d_2.a_2() {
            @Override
            public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
                cn.finalteam.galleryfinal.b.b_2 photo = resultList.get(0);
                cropImageWithSize(photo.c(), callback, width, height);
            }

            @Override
            public void a(int requestCode, String errorMsg) {
                callback.a(requestCode, errorMsg);
            }
        };

        cn.finalteam.galleryfinal.c_2 config = new cn.finalteam.galleryfinal.c_2.a_2().e(true)
                .b(false).d(false).k(false).a();

        cn.finalteam.galleryfinal.d_2.c(REQUEST_CODE_PICK_SINGLE, config, selectCallback);
    }

    /**
     * 裁剪图片
     *
     * @param callback 回调事件
     */
    public static void cropImage(String path, cn.finalteam.galleryfinal.d_2.a_2 callback) {
        cn.finalteam.galleryfinal.c_2 config = new cn.finalteam.galleryfinal.c_2.a_2()
                .b(false).d(false).k(false).i(true).c(true).f(true).a();

        // The crop result goes to the given callback under REQUEST_CODE_CROP.
        cn.finalteam.galleryfinal.d_2.a(REQUEST_CODE_CROP, config, path, callback);
    }

    /**
     * 裁剪图片
     *
     * @param callback 回调事件
     * @param width    裁剪宽度
     * @param height   裁剪高度
     */
    public static void cropImageWithSize(final String path, final cn.finalteam.galleryfinal.d_2.a_2 callback, int width, int height) {
        cn.finalteam.galleryfinal.c_2 config = new cn.finalteam.galleryfinal.c_2.a_2()
                .b(false).d(false).k(false).i(true).b(width).c(height).c(true).a();

        // Same as cropImage, with width and height added to the config.
        cn.finalteam.galleryfinal.d_2.a(REQUEST_CODE_CROP, config, path, callback);
    }
}
