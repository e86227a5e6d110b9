/*
 * Contract for suspend readers that pull a nullable parameter map out of an optional Intent.
 */
package tv.chili.common.android.libs.deep_link

import android.content.Intent

interface DeepLinkParamReader {
    suspend fun resolveIntent(intent: Intent?): Map<String, String?>?
}
