// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the GDPR basis of processing.
package com.conviva.apptracker.util;

public enum Basis { CONSENT, CONTRACT, LEGAL_OBLIGATION, VITAL_INTERESTS, PUBLIC_TASK, LEGITIMATE_INTERESTS }
