// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the emitter settings of a tracker.
package com.conviva.apptracker.controller;

import com.conviva.apptracker.internal.emitter.EmitterConfigurationInterface;

public interface EmitterController extends EmitterConfigurationInterface {}
