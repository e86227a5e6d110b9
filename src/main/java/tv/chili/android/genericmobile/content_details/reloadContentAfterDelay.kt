/*
 * Waits 200 milliseconds, then requests a content reload with a null argument.
 */
package tv.chili.android.genericmobile.content_details

import kotlinx.coroutines.delay

internal suspend fun reloadContentAfterDelay(
    reloadContent: (String?) -> Unit
) {
    delay(200)
    reloadContent(null)
}
