package com.conviva.instrumentation.tracker

import android.content.Intent
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.tracker.Logger

/**
 * Utility class for capturing new intents and sending them to the [EventBroadcaster] as deep link events.
 */
class FragmentInstrumentation {
    companion object {
        /**
         * Handles new intents from activities and broadcasts them as a deep link event
         * when tracking is enabled.
         *
         * @param fragmentActivity Activity receiving the intent.
         * @param intent Incoming intent (optional).
         */
        @JvmStatic
        fun onNewIntent(fragmentActivity: Any?, intent: Intent?) {
            // Errors are swallowed so the host's onNewIntent is never interrupted.
            try {
                // Nothing is sent when tracking is off or the activity is null.
                if (ConvivaAppAnalytics.isTrackingEnabled() && fragmentActivity != null) {
                    EventBroadcaster.sendBroadCast(EventBroadcaster.DEEPLINK_EVENT, HashMap<String, Any?>().apply {
                        // The intent, which may be null, is stored under the action name itself.
                        put(EventBroadcaster.DEEPLINK_EVENT, intent)
                    })
                }
            } catch (e: Exception) {
                Logger.e("FragmentInstrumentation", "Exception in onNewIntent :: ${e.localizedMessage}")
            }
        }

    }
}
