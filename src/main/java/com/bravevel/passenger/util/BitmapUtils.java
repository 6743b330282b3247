/*
 * Measures drawable resources and draws a round avatar marker.
 */
package com.bravevel.passenger.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

public class BitmapUtils {

    public static int getBitmapWidth(Context context, int resId) {
        return decodeBounds(context, resId).outWidth;
    }

    public static int getBitmapHeight(Context context, int resId) {
        return decodeBounds(context, resId).outHeight;
    }

    /**
     * Reads only the size of a drawable, without loading its pixels.
     */
    private static BitmapFactory.Options decodeBounds(Context context, int resId) {
        // With inJustDecodeBounds set, decodeResource returns null and only fills outWidth and
        // outHeight, which are -1 when the resource cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return options;
    }

    /**
     * The avatar as a 40dp round marker with a white ring.
     */
    public static Bitmap createAvatarBitmap(Context context, Bitmap avatar) {
        // At density 3 this gives size 120 and ring 7, and the avatar is stretched to 106 by 106
        // without keeping its aspect ratio.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int ring = size / 16;
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // A full white disc is drawn first; the avatar disc drawn on top is ring pixels smaller on
        // every side, which leaves the white ring.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        Bitmap scaled = Bitmap.createScaledBitmap(avatar, size - 2 * ring, size - 2 * ring, true);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader draws the bitmap from the canvas origin, so translating puts the scaled
        // avatar's corner at (ring, ring), exactly under the smaller circle.
        canvas.translate(ring, ring);
        canvas.drawCircle(size / 2f - ring, size / 2f - ring, size / 2f - ring, paint);
        return result;
    }
}
