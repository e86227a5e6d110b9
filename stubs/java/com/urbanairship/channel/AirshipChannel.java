// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** The device's channel: its id is made at take-off and announced to the listeners. */
public class AirshipChannel {

    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();
    private String id;

    public void create() {
        if (id == null) {
            id = UUID.randomUUID().toString();
            for (AirshipChannelListener listener : listeners) {
                listener.onChannelCreated(id);
            }
        }
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void addChannelListener(@NonNull AirshipChannelListener listener) {
        listeners.add(listener);
    }
}
