// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that TraceparentGenerationConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.traceparent;

import com.conviva.apptracker.internal.constants.TrackerConstants;
import java.util.Set;

public interface TraceparentGenerationConfigurationInterface {
    boolean getEnabled();
    boolean getForceApply();
    Set<String> getTargetUrl();
    TrackerConstants.ConfigPreference getPreference();
}
