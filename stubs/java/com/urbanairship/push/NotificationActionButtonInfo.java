// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** A tapped action button of a notification. */
public class NotificationActionButtonInfo {

    private final String buttonId;

    public NotificationActionButtonInfo(@NonNull String buttonId) {
        this.buttonId = buttonId;
    }

    @NonNull
    public String getButtonId() {
        return buttonId;
    }
}
