// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Screen tracking and the custom events added in this run. */
public class Analytics {

    private String currentScreen;
    private final List<CustomEvent> events = Collections.synchronizedList(new ArrayList<>());

    public void trackScreen(@Nullable String screen) {
        currentScreen = screen;
    }

    @Nullable
    public String getCurrentScreen() {
        return currentScreen;
    }

    public void addEvent(@NonNull CustomEvent event) {
        events.add(event);
    }

    @NonNull
    public List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
