// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// receives the tracker's log messages.
package com.conviva.apptracker.tracker;

public interface LoggerDelegate {
    void error(String tag, String msg);
    void debug(String tag, String msg);
    void verbose(String tag, String msg);
}
