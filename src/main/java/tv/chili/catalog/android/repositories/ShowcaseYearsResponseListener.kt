/*
 * Resumes a suspended year-ranges load with the list from the Volley response.
 */
package tv.chili.catalog.android.repositories

import kotlinx.coroutines.CancellableContinuation
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ShowcaseYearsResponseListener(private val continuation: CancellableContinuation<List<ShowcaseYearRange>>) : VolleyResponseListener<List<ShowcaseYearRange>> {
    override fun onResponse(model: List<ShowcaseYearRange>?, isCached: Boolean) {
        // If the coroutine was cancelled, the response is discarded. Otherwise a null list becomes
        // a NullPointerException, so callers never receive null.
        if (continuation.isActive) {
            if (model != null) {
                continuation.resume(model)
            } else {
                continuation.resumeWithException(NullPointerException())
            }
        }
    }
}
