// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// emitter helpers.
package com.conviva.apptracker.emitter;

import java.util.Arrays;
import java.util.List;

public class Util {
    /** Events sent without waiting for a batch. */
    public static List<String> getRequiredUrgentEvents() {
        return Arrays.asList("conviva_video_events", "conviva_network_request", "conviva_application_error");
    }
}
