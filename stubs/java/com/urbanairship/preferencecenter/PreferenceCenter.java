// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.preferencecenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The subscription preference centers, opened by id. */
public class PreferenceCenter {

    private static final PreferenceCenter INSTANCE = new PreferenceCenter();
    private String lastOpenedId;

    @NonNull
    public static PreferenceCenter shared() {
        return INSTANCE;
    }

    public void open(@NonNull String preferenceCenterId) {
        lastOpenedId = preferenceCenterId;
    }

    @Nullable
    public String getLastOpenedId() {
        return lastOpenedId;
    }
}
