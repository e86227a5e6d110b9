// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// session settings (none are read by the project's code).
package com.conviva.apptracker.internal.session;

public interface SessionConfigurationInterface {}
