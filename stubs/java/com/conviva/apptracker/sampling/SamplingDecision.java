// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// how a sampling decision was reached.
package com.conviva.apptracker.sampling;

public enum SamplingDecision { DERIVED, DEFAULT }
