// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// GDPR settings (none are read by the project's code).
package com.conviva.apptracker.internal.gdpr;

public interface GdprConfigurationInterface {}
