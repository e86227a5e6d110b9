// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker's logger, written from its callers. Messages go to android.util.Log, or to the
// delegate an app sets; diagnostic info is logged at debug level (it is not sent anywhere).
package com.conviva.apptracker.internal.tracker;

import android.util.Log;

import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;

public class Logger {
    private static LoggerDelegate delegate;
    private static final LogLevel level = LogLevel.DEBUG;

    public static LoggerDelegate getDelegate() { return delegate; }

    public static void setDelegate(LoggerDelegate d) { delegate = d; }

    public static void e(String tag, String msg) {
        if (level.ordinal() < LogLevel.ERROR.ordinal()) return;
        if (delegate != null) delegate.error(tag, msg); else Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) { e(tag, msg); }

    public static void d(String tag, String msg) {
        if (level.ordinal() < LogLevel.DEBUG.ordinal()) return;
        if (delegate != null) delegate.debug(tag, msg); else Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (level.ordinal() < LogLevel.VERBOSE.ordinal()) return;
        if (delegate != null) delegate.verbose(tag, msg); else Log.v(tag, String.valueOf(msg));
    }

    public static void trackDiagnosticInfo(String tag, String msg) { d(tag, msg); }

    public static void trackDiagnosticInfo(String tag, String msg, Throwable t) {
        d(tag, msg + (t != null ? " :: " + t : ""));
    }
}
