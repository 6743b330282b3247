/*
 * Reads drawable resource dimensions without decoding pixels and turns a bitmap into a round
 * avatar.
 */
package com.bravevel.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 图片尺寸和头像处理
 */
public class BitmapUtils {

    public static int getBitmapWidth(Context context, int resId) {
        return decodeBounds(context, resId).outWidth;
    }

    public static int getBitmapHeight(Context context, int resId) {
        return decodeBounds(context, resId).outHeight;
    }

    private static BitmapFactory.Options decodeBounds(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode returns no bitmap but fills outWidth and outHeight,
        // so each getter only reads the image header.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return options;
    }

    /**
     * 地图头像标记：裁成 40dp 的圆形
     */
    public static Bitmap createAvatarBitmap(Context context, Bitmap source) {
        // 40 dp in pixels, truncated: density 2.75 gives 110.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        // Scaled to a square without keeping the aspect ratio, so non-square sources are
        // stretched.
        Bitmap scaled = Bitmap.createScaledBitmap(source, size, size, true);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The new ARGB_8888 bitmap starts transparent, so only the circle filled through the
        // shader is visible.
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }
}
