// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the subject (user and device) of a tracker's events.
package com.conviva.apptracker.controller;

import com.conviva.apptracker.internal.tracker.SubjectConfigurationInterface;

public interface SubjectController extends SubjectConfigurationInterface {}
