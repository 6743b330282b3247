/*
 * Downloads a new APK from a URL into a fixed file on external storage, shows progress in one
 * custom notification, then hands the file to the package installer. startDownload stores the
 * context and expected size and starts an AsyncTask. onPreExecute builds and posts the
 * notification, and doInBackground streams the file and publishes throttled progress.
 * onPostExecute then either marks failure or starts installation. The notification, its
 * RemoteViews and the manager are singleton fields created in showNotification and updated by
 * every later step. They are always posted under id 12345, so each notify replaces the same
 * notification.
 */
package com.bravevel.passenger.util.config;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.bravevel.passenger.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ApkUpdater {

    private static ApkUpdater instance = new ApkUpdater();

    /**
     * Resolved once when the class loads; every download overwrites this same file.
     */
    private static final String APK_PATH =
            Environment.getExternalStorageDirectory() + "/bravevel_passenger.apk";

    private Context context;
    /**
     * Expected size in bytes. It divides the byte count in both the throttle check and the
     * percentage, so it must be greater than zero.
     */
    private int totalSize;
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews notificationView;


    private ApkUpdater() {
    }

    public static ApkUpdater getInstance() {
        return instance;
    }

    /**
     * AsyncTask.execute must be called on the main thread. Each call starts a new task that shares
     * this singleton's context, size and notification fields.
     */
    public void startDownload(Context context, int totalSize, String url) {
        this.context = context;
        this.totalSize = totalSize;
        new ApkDownloadTask().execute(url);
    }

    private void showCompleted() {
        notificationView.setProgressBar(R.id.progressBar1, 100, 100, false);
        notificationView.setTextViewText(R.id.textView1, 100 + "%");
        notificationView.setTextViewText(R.id.textView2, "已完成下载");
        notificationManager.notify(12345, notification);
    }

    private void updateProgress(int size) {
        // Multiplying by 100L keeps the product in long, so large files do not overflow int:
        // 5,000,000 of 10,000,000 bytes gives 50.
        int percent = (int) ((size * 100L) / totalSize);
        notificationView.setProgressBar(R.id.progressBar1, totalSize, size, false);
        notificationView.setTextViewText(R.id.textView1,
                (percent < 100 ? percent : 100) + "%");
        notificationView.setTextViewText(R.id.textView2, "正在下载最新版本");
        notificationManager.notify(12345, notification);
    }

    private class ApkDownloadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            showNotification();
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream in = null;
            FileOutputStream out = null;
            int size = 0, percent = 0;

            try {

                HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
                conn.setConnectTimeout(25000);
                conn.setReadTimeout(25000);

                // Any status other than 200 skips writing and falls through to return null, which
                // onPostExecute shows as a failure.
                if (conn.getResponseCode() == 200) {
                    in = conn.getInputStream();
                    byte buf[] = new byte[1024];
                    int count;
                    File file = new File(APK_PATH);
                    if (!file.exists())
                        file.getParentFile().mkdirs();
                    out = new FileOutputStream(APK_PATH);

                    while (-1 != (count = in.read(buf))) {
                        size += count;
                        out.write(buf, 0, count);
                        // percent counts published updates here, not a percentage. The first chunk
                        // always publishes, then the next at 8%, then 16%, and so on, giving about
                        // thirteen updates for a full download.
                        if ((size*100L/totalSize) >= 8*percent) {
                            ++percent;
                            publishProgress(size);
                        }
                    }

                    // Sets the bar to 100% before returning the path that onPostExecute installs.
                    showCompleted();
                    return APK_PATH;
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } finally {

                if (null != in) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != out) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            // Null means a non-200 response or an exception. Assigning AUTO_CANCEL replaces
            // NO_CLEAR, so the failed notification can be dismissed.
            if (s == null) {
                notificationView.setTextViewText(R.id.textView2, "下载失败");
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(12345, notification);
                return;
            }
            onDownloadComplete(s);
        }

        protected void onDownloadComplete(String path) {
            // installApk first points the notification's tap action at the installer; the
            // installer is then also opened directly below.
            installApk();
            File file = new File(APK_PATH);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From API 24 on, a file URI cannot be handed to another app. A FileProvider content
            // URI with the package name as authority is used instead, and read and write grants
            // are added.
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                //添加读取和写入权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                //7.0以下
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /*
     * install apk
     */
    private void installApk() {
        // Always builds a FileProvider URI, whatever the API level.
        File file = new File(APK_PATH);
        //此方法返回一个Uri对象
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        //为intent设置action
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //设置类型，以及uri
        intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive");
        //添加读取和写入权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, 0);
        notification.contentIntent = pendingIntent;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(12345, notification);
    }

    /*
     * show download notification
     */
    private void showNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationView =
                new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.app_ic_launcher)
                .setTicker("下载新版本")
                .setWhen(System.currentTimeMillis())
                .setContent(notificationView)
                .build();
        // NO_CLEAR keeps the notification from being swiped away while the download runs.
        notification.flags = Notification.FLAG_NO_CLEAR;

        notificationManager.notify(12345, notification);
    }
}
