// Stand-in for the consent SDK's logger (OneTrust, renamed com.lansano.otpublishers): the vendor
// SDK is not served. Writes to android.util.Log.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    /** Logs at the given android.util.Log priority (Log.DEBUG, Log.ERROR, ...). */
    public static void log(String tag, int priority, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        log(tag, Log.INFO, message);
    }

    public static void d(String tag, String message) {
        log(tag, Log.DEBUG, message);
    }

    public static void logDebug(String tag, String message) {
        log(tag, Log.DEBUG, message);
    }

    public static void logError(String tag, String message) {
        log(tag, Log.ERROR, message);
    }

    public static void error(String tag, String message) {
        log(tag, Log.ERROR, message);
    }
}
