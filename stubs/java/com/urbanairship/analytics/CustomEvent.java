// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.analytics;

import androidx.annotation.NonNull;

import com.urbanairship.UAirship;

/** A named event for the app's analytics. */
public class CustomEvent {

    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public String getEventName() {
        return eventName;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String eventName) {
        return new Builder(eventName);
    }

    /** Adds the event to the analytics of the instance that took off. */
    public void track() {
        UAirship.shared().getAnalytics().addEvent(this);
    }

    public static class Builder {
        private final String eventName;

        Builder(String eventName) {
            this.eventName = eventName;
        }

        @NonNull
        public CustomEvent build() {
            return new CustomEvent(eventName);
        }
    }
}
