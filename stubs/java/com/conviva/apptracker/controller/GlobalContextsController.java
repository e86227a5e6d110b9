// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the global contexts of a tracker.
package com.conviva.apptracker.controller;

import com.conviva.apptracker.internal.globalcontexts.GlobalContextsConfigurationInterface;

public interface GlobalContextsController extends GlobalContextsConfigurationInterface {}
