// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// base of the events sent under a schema.
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

public abstract class AbstractSelfDescribing extends AbstractEvent {
    @NonNull
    public abstract String getSchema();
}
