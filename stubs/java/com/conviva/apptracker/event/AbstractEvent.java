// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// what every event shares: custom contexts and an optional true timestamp.
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEvent implements Event {
    @NonNull
    public final List<SelfDescribingJson> customContexts = new ArrayList<>();
    public Long trueTimestamp;

    @Override
    public Long getTrueTimestamp() { return trueTimestamp; }

    @NonNull
    @Override
    public List<SelfDescribingJson> getContexts() { return new ArrayList<>(customContexts); }

    @Override
    public void beginProcessing(@NonNull Tracker tracker) {}

    @Override
    public void endProcessing(@NonNull Tracker tracker) {}
}
