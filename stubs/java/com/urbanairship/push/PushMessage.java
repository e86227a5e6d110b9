// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A received push: its data keys. */
public class PushMessage {

    private final Bundle extras;

    public PushMessage(@NonNull Bundle extras) {
        this.extras = extras;
    }

    @Nullable
    public String getAlert() {
        return extras.getString("com.urbanairship.push.ALERT");
    }

    @NonNull
    public Bundle getPushBundle() {
        return extras;
    }
}
