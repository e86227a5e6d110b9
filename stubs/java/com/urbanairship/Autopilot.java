// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** Takes the SDK off with the options the app's subclass builds, then hands it the ready instance. */
public abstract class Autopilot {

    @NonNull
    public abstract AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context);

    public void onAirshipReady(@NonNull UAirship airship) {
    }

    public void takeOff(@NonNull Application application) {
        UAirship.takeOff(application, createAirshipConfigOptions(application), this::onAirshipReady);
    }
}
