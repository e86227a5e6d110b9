// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the platform a tracker reports.
package com.conviva.apptracker.tracker;

public enum DevicePlatform { Web, Mobile, Desktop, ServerSideApp, General, ConnectedTV, InternetOfThings }
