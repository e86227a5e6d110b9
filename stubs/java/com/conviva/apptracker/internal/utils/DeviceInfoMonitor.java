// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// device state that decides whether the app is active.
package com.conviva.apptracker.internal.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

public class DeviceInfoMonitor {
    /** Whether the screen is off (the device is not interactive). */
    public static boolean inSleepingMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && !pm.isInteractive();
    }

    /** Whether the app's process is in the foreground. */
    public static boolean isVisible(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
