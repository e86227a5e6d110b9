// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the parts of ApplicationExitInfo that the crash reporter reads.
package com.conviva.apptracker.internal.tracker;

import java.io.IOException;
import java.io.InputStream;

public interface IAppExitInfo {
    int getReason();
    int getStatus();
    long getTimestamp();
    String getDescription();
    InputStream getTraceInputStream() throws IOException;
}
