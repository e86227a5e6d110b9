// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// IAppExitInfo over the platform's ApplicationExitInfo.
package com.conviva.apptracker.internal.tracker;

import android.app.ApplicationExitInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = Build.VERSION_CODES.R)
public class AppExitInfoWrapper implements IAppExitInfo {
    private final ApplicationExitInfo info;

    public AppExitInfoWrapper(ApplicationExitInfo info) { this.info = info; }

    @Override public int getReason() { return info.getReason(); }
    @Override public int getStatus() { return info.getStatus(); }
    @Override public long getTimestamp() { return info.getTimestamp(); }
    @Override public String getDescription() { return info.getDescription(); }
    @Override public InputStream getTraceInputStream() throws IOException { return info.getTraceInputStream(); }
}
