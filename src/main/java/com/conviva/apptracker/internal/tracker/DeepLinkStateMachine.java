/*
 * Keeps a deep link until the next screen view, so that view can carry one deep-link entity. A
 * received deep link always starts a fresh state that is not ready. The first screen view after it
 * copies that state with readyForOutput set, and a second screen view clears it. For example, a
 * link to A, then view 1, then view 2 attaches A to view 1 only. Payload values are never changed.
 */
package com.conviva.apptracker.internal.tracker;

import androidx.annotation.NonNull;

import com.conviva.apptracker.entity.DeepLink;
import com.conviva.apptracker.event.DeepLinkReceived;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DeepLinkStateMachine implements StateMachineInterface {

    @Override
    @NonNull
    public List<String> subscribedEventSchemasForTransitions() {
        return Arrays.asList("spm/dlr/1-0-0", "spm/sv/1-0-0");
    }

    @Override
    @NonNull
    public List<String> subscribedEventSchemasForEntitiesGeneration() {
        return Collections.singletonList("spm/sv/1-0-0");
    }

    @Override
    @NonNull
    public List<String> subscribedEventSchemasForPayloadUpdating() {
        return new ArrayList<>();
    }

    @Override
    public State transition(@NonNull Event event, State oldState) {
        if (event instanceof DeepLinkReceived) {
            DeepLinkReceived deepLink = (DeepLinkReceived) event;
            return new DeepLinkState(deepLink.url, deepLink.referrer);
        } else { // Screen view event
            if (oldState == null) {
                return null;
            } else {
                DeepLinkState oldDlState = (DeepLinkState) oldState;
                // A state that was already output ends here, so one link is attached to at most
                // one screen view.
                if (oldDlState.readyForOutput) {
                    return null;
                }
                // A new state is built instead of setting the flag on oldState, which leaves the
                // earlier state object unchanged.
                DeepLinkState newDlState = new DeepLinkState(oldDlState.url, oldDlState.referrer);
                newDlState.readyForOutput = true;
                return newDlState;
            }
        }
    }

    @Override
    public List<SelfDescribingJson> entities(@NonNull InspectableEvent event,
                                             State state) {
        // Returns null when there is no state or the state is not yet ready. Otherwise it returns
        // a single DeepLink entity with the stored URL and referrer.
        if (state == null) {
            return null;
        }
        DeepLinkState dlState = (DeepLinkState) state;
        if (!dlState.readyForOutput) {
            return null;
        }
        return Collections.singletonList(new DeepLink(dlState.url).referrer(dlState.referrer));
    }

    @Override
    public Map<String, Object> payloadValues(@NonNull InspectableEvent event,
                                             State state) {
        return null;
    }

}
