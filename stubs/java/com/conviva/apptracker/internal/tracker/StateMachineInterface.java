// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a state machine fed by tracked events (the members DeepLinkStateMachine implements).
package com.conviva.apptracker.internal.tracker;

import androidx.annotation.NonNull;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;

import java.util.List;
import java.util.Map;

public interface StateMachineInterface {
    @NonNull List<String> subscribedEventSchemasForTransitions();
    @NonNull List<String> subscribedEventSchemasForEntitiesGeneration();
    @NonNull List<String> subscribedEventSchemasForPayloadUpdating();
    State transition(@NonNull Event event, State state);
    List<SelfDescribingJson> entities(@NonNull InspectableEvent event, State state);
    Map<String, Object> payloadValues(@NonNull InspectableEvent event, State state);
}
