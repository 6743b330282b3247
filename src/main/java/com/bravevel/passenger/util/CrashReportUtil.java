/*
 * Sets up Bugly crash reporting and its Beta in-app upgrade checks, and offers a manual upgrade
 * check. The Beta settings are written before Bugly.init so they are in place when initialization
 * runs.
 */
package com.bravevel.passenger.util;

import android.app.Activity;
import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 应用内更新/闪退信息收集
 */

public class CrashReportUtil {
    /**
     * 初始化应用更新配置/闪退信息收集
     *
     * @param context Activity/Service/Application
     * @param appId 在Bugly申请的AppId
     * @param largeIconResId 如果有更新,更新对话框显示的大图标
     * @param canShowUpgradeActs 可以展示更新对话框的Activity
     */
    public static void initCrashReporting(Context context, String appId, int largeIconResId, Class<? extends Activity>... canShowUpgradeActs) {
        //是否自动初始化
        Beta.autoInit = true;
        //是否自动在应用启动完成后检查应用升级
        Beta.autoCheckUpgrade = true;
        //检查升级时间间隔5min
        Beta.upgradeCheckPeriod = 5 * 60 * 1000;
        //延迟2s后初始化应用更新功能
        Beta.initDelay = 2 * 1000;
        //设置显示的更新提示对话框的大图标
        Beta.largeIconId = largeIconResId;
        //小图标使用同一图标
        Beta.smallIconId = largeIconResId;

        if (canShowUpgradeActs.length > 0) {
            for (int i = 0; i < canShowUpgradeActs.length; i++) {
                // Each listed Activity is added to Beta.canShowUpgradeActs; with no varargs given,
                // none are added.
                Beta.canShowUpgradeActs.add(canShowUpgradeActs[i]);
            }
        }

        //bugly初始化
        Bugly.init(context.getApplicationContext(), appId, false);
    }

    public static void checkUpgrade() {
        // Asks Beta for an upgrade check on demand, besides the automatic check every 5 minutes.
        Beta.checkUpgrade();
    }

}
