/*
 * Builds and saves code images in three steps that can be chained. createQrCode paints a white
 * bitmap with a black border and the content text wrapped and centred inside it. addFooter returns
 * a new, taller bitmap with a second image scaled to the same width under the first. saveImage
 * writes any bitmap as PNG into the shared Pictures folder.
 */
package com.bravevel.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码图片工具。没有二维码编码库，二维码位置画出内容文字（白底黑框），不可扫描。
 */
public class QrImageUtils {

    public static Bitmap createQrCode(String content, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint border = new Paint();
        border.setStyle(Paint.Style.STROKE);
        // Border and text scale with the width but have floors: at width 300 the stroke is 6 and
        // the text size 15, while at width 60 they stay at 2 and 12.
        border.setStrokeWidth(Math.max(2, width / 50));
        canvas.drawRect(0, 0, width, height, border);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Math.max(12, width / 20));
        // The text gets 90% of the width, at least 1 so StaticLayout never gets zero; for 300 that
        // is 270, leaving 15 pixels each side once translated.
        int textWidth = Math.max(1, width - width / 10);
        // String.valueOf turns a null content into the word null instead of failing.
        StaticLayout layout = new StaticLayout(String.valueOf(content), textPaint, textWidth,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        // Centres the text vertically; text taller than the bitmap starts at the top and is cut
        // off at the bottom.
        canvas.translate((width - textWidth) / 2f, Math.max(0, (height - layout.getHeight()) / 2f));
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * 在图片下方拼接 footer（按宽度缩放）
     */
    public static Bitmap addFooter(Bitmap image, Bitmap footer) {
        int width = image.getWidth();
        // The footer keeps its aspect ratio at the image's width: a 600x100 footer under a
        // 300-wide image becomes 100*300/600 = 50 high. Math.max keeps a zero-width footer from
        // dividing by zero.
        int footerHeight = footer.getHeight() * width / Math.max(1, footer.getWidth());
        Bitmap result = Bitmap.createBitmap(width, image.getHeight() + footerHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(image, 0, 0, null);
        // A null source rectangle draws the whole footer, scaled into the strip under the image.
        canvas.drawBitmap(footer, null, new Rect(0, image.getHeight(), width, image.getHeight() + footerHeight), null);
        return result;
    }

    /**
     * 保存为 PNG 到图片目录，返回文件路径，失败返回 null
     */
    public static String saveImage(Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is not checked; if the folder is missing, opening the stream fails and
        // null is returned. A file with the same name is overwritten.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
