package tv.chili.android.apps.deep_link

import android.content.Intent

/**
 * Each reader extracts, and may persist, its own intent parameters.
 */
interface DeepLinkParamReader {
    /**
     * This method will resolve the parameter that came through the deep link and save them if required.
     **/
    suspend fun resolveIntent(intent: Intent?): Map<String, String>?
}
