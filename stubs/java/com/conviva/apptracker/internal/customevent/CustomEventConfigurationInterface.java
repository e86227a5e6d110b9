// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that CustomEventConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.customevent;

import java.util.Set;

public interface CustomEventConfigurationInterface {
    Set<String> getCustomEventBlockList();
}
