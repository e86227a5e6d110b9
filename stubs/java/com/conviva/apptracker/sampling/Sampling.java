// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the sampling modes of a controlled-ingestion action ("sl").
package com.conviva.apptracker.sampling;

public enum Sampling { RCFG, NONE }
