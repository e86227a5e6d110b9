// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that DiagnosticInfoConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.diagnsoticinfo;


public interface DiagnosticInfoConfigInterface {
    boolean isEnabled();
    int getLimitPerMinute();
}
