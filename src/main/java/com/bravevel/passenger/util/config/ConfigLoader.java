/*
 * Downloads a configuration file over HTTP on a background task, saves it to a fixed path in
 * app-private storage, and then has ConfigManager load it on the handler's thread. One instance,
 * created eagerly, owns the handler; each download call with a non-empty URL starts its own
 * AsyncTask, which posts a ready or failed message. Only the ready message leads to a load.
 */
package com.bravevel.passenger.util.config;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bravevel.base.BaseApplication;
import com.bravevel.passenger.constant.CarConstants;
import com.bravevel.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

public final class ConfigLoader {
    private static ConfigLoader instance = new ConfigLoader();

    /**
     * Built once when the class is initialized, so the application context must already be
     * available the first time this class is touched.
     */
    private static final String CONFIG_PATH =
            BaseApplication.getContext().getFilesDir() + File.separator + "pass_config.xml";

    private static final int MSG_CONFIG_READY = 1;
    private static final int MSG_CONFIG_FAILED = 2;

    /**
     * With no Looper argument, this Handler binds to the looper of the thread that creates the
     * eager instance, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CONFIG_READY) {
                ConfigManager.getInstance().load(CONFIG_PATH);
            }
        }
    };

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return instance;
    }

    public void download(String url) {
        // A null or empty URL starts no task and reports nothing.
        if (!TextUtils.isEmpty(url)) {
            new ConfigDownloadTask().execute(url);
        }
    }

    private class ConfigDownloadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream in = null;
            FileOutputStream out = null;

            try {

                // The signature is computed over an empty map, so the appid and noncestr values
                // sent in the query do not feed into it.
                String url = params[0] + "?appid=" + URLEncoder.encode(CarConstants.DEFAULT_APP_ID, "utf-8") + "&noncestr=1&sign=" + SignUtil.sign(new HashMap<String, String>());
                Logger.print("配置", url);
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(25000);
                conn.setReadTimeout(25000);
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // Only status 200 writes the file and posts a message; any other status returns
                // without sending one.
                if (conn.getResponseCode() == 200) {
                    in = conn.getInputStream();
                    byte buf[] = new byte[1024];
                    int count;
                    File file = new File(CONFIG_PATH);
                    if (!file.exists())
                        file.getParentFile().mkdirs();
                    // Opening without append truncates any earlier config at this path.
                    out = new FileOutputStream(CONFIG_PATH);

                    while (-1 != (count = in.read(buf)))
                        out.write(buf, 0, count);

                    handler.sendEmptyMessage(MSG_CONFIG_READY);
                }

            } catch (MalformedURLException e) {
                handler.sendEmptyMessage(MSG_CONFIG_FAILED);
            } catch (IOException e) {
                handler.sendEmptyMessage(MSG_CONFIG_FAILED);
            } finally {

                // Both streams are closed whether the copy succeeded or threw; errors from closing
                // are only printed.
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

            // Always null, so onPostExecute hands null to onConfigLoaded.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            onConfigLoaded(s);

        }

        /**
         * Empty hook that receives the task's result.
         */
        protected void onConfigLoaded(String path) {
        }
    }
}
