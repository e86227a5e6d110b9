// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a stored event and its store id.
package com.conviva.apptracker.emitter;

import com.conviva.apptracker.payload.Payload;

public class EmitterEvent {
    public final Payload payload;
    public final long eventId;

    public EmitterEvent(Payload payload, long eventId) {
        this.payload = payload;
        this.eventId = eventId;
    }
}
