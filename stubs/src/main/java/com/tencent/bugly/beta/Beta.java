/* Stand-in for the Bugly SDK's upgrade module: the settings are plain fields; checkUpgrade only counts calls
 * (there is never an upgrade). */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    private static int checkCount;

    public static void checkUpgrade() {
        checkCount++;
    }
}
