// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that NetworkRequestTrackingConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.networkrequesttracking;

import java.util.Set;

public interface NetworkRequestTrackingConfigInterface {
    boolean isNetworkRequestAutoTracking();
    Set<String> getBlockList();
    String getCollectedAttr();
    String getCollectBlockConditions();
    int getMaxQueryParamsLength();
    int getMaxRequestResponseBodySize();
}
