/*
 * Completes a suspended showcase details load with the parsed model from a Volley response.
 */
package tv.chili.catalog.android.repositories

import kotlinx.coroutines.CancellableContinuation
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ShowcaseDetailsResponseListener(private val continuation: CancellableContinuation<ShowcaseItemExtendedModel>) : VolleyResponseListener<ShowcaseItemExtendedModel> {
    override fun onResponse(model: ShowcaseItemExtendedModel?, isCached: Boolean) {
        if (continuation.isActive) {
            // A null model is turned into a NullPointerException rather than resumed, because the
            // continuation's type is non-null. The isCached flag is ignored.
            if (model != null) {
                continuation.resume(model)
            } else {
                continuation.resumeWithException(NullPointerException())
            }
        }
    }
}
