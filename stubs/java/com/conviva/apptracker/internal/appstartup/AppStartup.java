// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// keeps when the app's first content appeared.
package com.conviva.apptracker.internal.appstartup;

public class AppStartup {
    private static volatile long contentAppearedTimestamp;

    public static void setContentAppearedTimestamp(long timestamp) { contentAppearedTimestamp = timestamp; }
}
