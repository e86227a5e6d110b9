// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The named user the device belongs to. */
public class Contact {

    private String namedUserId;

    public void identify(@NonNull String externalId) {
        namedUserId = externalId;
    }

    public void reset() {
        namedUserId = null;
    }

    @Nullable
    public String getNamedUserId() {
        return namedUserId;
    }
}
