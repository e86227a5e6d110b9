// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// base of the events sent under a short name.
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

public abstract class AbstractPrimitive extends AbstractEvent {
    @NonNull
    public abstract String getName();
}
