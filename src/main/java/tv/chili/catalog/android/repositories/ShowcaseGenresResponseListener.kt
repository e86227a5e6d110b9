/*
 * Completes a suspended genres load with the list that Volley returns.
 */
package tv.chili.catalog.android.repositories

import kotlinx.coroutines.CancellableContinuation
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ShowcaseGenresResponseListener(private val continuation: CancellableContinuation<List<ShowcaseGenre>>) : VolleyResponseListener<List<ShowcaseGenre>> {
    override fun onResponse(model: List<ShowcaseGenre>?, isCached: Boolean) {
        if (continuation.isActive) {
            // A null list fails the call with NullPointerException instead of yielding an empty
            // list, as children loads do. Cached and fresh responses are treated alike.
            if (model != null) {
                continuation.resume(model)
            } else {
                continuation.resumeWithException(NullPointerException())
            }
        }
    }
}
