/*
 * Replaces the process-wide VM StrictMode policy with an empty one, so any VM checks set before
 * are dropped.
 */
package com.bravevel.utils;

import android.content.Context;
import android.os.StrictMode;

/**
 * 安装包安装准备：允许把下载的安装包以文件 Uri 交给系统安装器
 */
public class ApkInstallUtil {

    public static void init(Context context) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
