/*
 * Forwards API failures of a year-ranges request to its continuation, making the suspended
 * loadShowcaseYearsAsync call throw the ApiError.
 */
package tv.chili.catalog.android.repositories

import kotlinx.coroutines.CancellableContinuation
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener
import kotlin.coroutines.resumeWithException

internal class ShowcaseYearsErrorListener(private val continuation: CancellableContinuation<List<ShowcaseYearRange>>) : ApiErrorListener {
    override fun onErrorResponse(error: ApiError) {
        // Only an active continuation is resumed; once it is cancelled or already completed, the
        // error is dropped.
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
