// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// its log helper, written to android.util.Log.
package com.selligent.sdk;

import android.util.Log;

public final class SMLog {
    private SMLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
