// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

import java.util.Locale;

/** The SDK instance: one per process, made by takeOff. */
public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(@NonNull UAirship airship);
    }

    private static UAirship sharedAirship;

    private final AirshipConfigOptions configOptions;
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final Contact contact = new Contact();
    private final Analytics analytics = new Analytics();
    private Locale localeOverride;

    private UAirship(@Nullable AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    /** Creates the instance once (a second call keeps the first) and calls back when it is ready. */
    public static synchronized void takeOff(@NonNull Application application, @Nullable AirshipConfigOptions options,
                                            @Nullable OnReadyCallback readyCallback) {
        if (sharedAirship == null) {
            sharedAirship = new UAirship(options);
            sharedAirship.channel.create();
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(sharedAirship);
        }
    }

    public static void takeOff(@NonNull Application application, @Nullable OnReadyCallback readyCallback) {
        takeOff(application, null, readyCallback);
    }

    public static synchronized boolean isFlying() {
        return sharedAirship != null;
    }

    /** The instance; takeOff must have run. */
    @NonNull
    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    @Nullable
    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }

    @NonNull
    public AirshipChannel getChannel() {
        return channel;
    }

    @NonNull
    public PushManager getPushManager() {
        return pushManager;
    }

    @NonNull
    public Contact getContact() {
        return contact;
    }

    @NonNull
    public Analytics getAnalytics() {
        return analytics;
    }

    public void setLocaleOverride(@Nullable Locale locale) {
        localeOverride = locale;
    }

    @NonNull
    public Locale getLocale() {
        return localeOverride != null ? localeOverride : Locale.getDefault();
    }
}
