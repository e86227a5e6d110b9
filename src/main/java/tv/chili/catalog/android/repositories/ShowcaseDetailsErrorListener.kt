/*
 * Routes both kinds of API failure for a showcase details request into its continuation as an
 * exception, so the suspended loadShowcaseDetailsAsync call throws the ApiError.
 */
package tv.chili.catalog.android.repositories

import kotlinx.coroutines.CancellableContinuation
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener
import kotlin.coroutines.resumeWithException

internal class ShowcaseDetailsErrorListener(private val continuation: CancellableContinuation<ShowcaseItemExtendedModel>) : ApiErrorListener {
    override fun onErrorResponse(error: ApiError) {
        // The isActive check skips a cancelled or already resumed continuation, since resuming it
        // a second time would throw.
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }
}
