// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings interface that ViewClickConditionalCollectionConfiguration implements (its members, as that class declares them).
package com.conviva.apptracker.internal.viewclicktracking;


public interface ViewClickConditionalCollectionConfigurationInterface {
    boolean isViewClickAutoTracking();
    String getCollectBlockConditions();
}
