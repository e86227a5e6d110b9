/*
 * Fetches showcase details, children, genres and year ranges by turning each Volley request into a
 * suspending call. Every load method suspends with suspendCancellableCoroutine and builds a
 * success listener and an error listener bound to that continuation. It wraps the stored context
 * in an EnvironmentProvider and enqueues the request on the shared RequestQueue. The coroutine
 * resumes when Volley invokes one of the listeners. All four requests read the same config, so
 * setConfiguration must run before the first load.
 */
package tv.chili.catalog.android.repositories

import android.content.Context
import com.android.volley.RequestQueue
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.volley.api.GetShowcaseApiRequest
import tv.chili.catalog.android.services.volley.api.GetShowcasesChildrenApiRequest
import tv.chili.catalog.android.services.volley.api.GetShowcasesGenresApiRequest
import tv.chili.catalog.android.services.volley.api.GetShowcasesYearsRangesApiRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class ShowcaseDatasource(
        val context: Context,
        val requestQueue: RequestQueue
) : ShowcaseRepository {

    /**
     * Set only by setConfiguration. Reading it earlier throws UninitializedPropertyAccessException
     * inside the coroutine block, so the load fails before any request is queued.
     */
    private lateinit var config: Configuration

    override suspend fun loadShowcaseDetailsAsync(showcaseId: String): ShowcaseItemExtendedModel {
        // The continuation is handed to both listeners, so the caller stays suspended until a
        // response or an error arrives. Cancelling the coroutine does not remove the request from
        // the queue; the listeners' isActive checks drop its late result instead.
        return suspendCancellableCoroutine { continuation ->
            val listener = ShowcaseDetailsResponseListener(continuation)
            val errorListener = ShowcaseDetailsErrorListener(continuation)
            val provider = object : AbstractRequest.EnvironmentProvider { override fun obtainContext(): Context { return context } }

            val getShowcaseRequest = GetShowcaseApiRequest(showcaseId, listener, errorListener, provider, config)
            requestQueue.add(getShowcaseRequest)
        }
    }

    override suspend fun loadShowcaseChildrenAsync(showcaseId: String, limit: Int?): List<BrowsableItem> {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : VolleyResponseListener<List<BrowsableItem>> {
                override fun onResponse(model: List<BrowsableItem>?, isCached: Boolean) {
                    // A null body resumes with an empty list here, whereas details, genres and
                    // years loads fail with NullPointerException on null.
                    if (continuation.isActive) continuation.resume(model.orEmpty())
                }
            }
            val errorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    if (continuation.isActive) continuation.resumeWithException(error)
                }

                // Authorization failures are not told apart from other errors: both callbacks
                // rethrow the ApiError to the suspended caller.
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    if (continuation.isActive) continuation.resumeWithException(error)
                }
            }
            val provider = object : AbstractRequest.EnvironmentProvider { override fun obtainContext(): Context { return context } }

            // Only showcaseId and limit come from the caller; the three nulls and the trailing
            // false are the same on every call.
            val getShowcaseChildrenRequest = GetShowcasesChildrenApiRequest(showcaseId, limit, null, null, null, listener, errorListener, provider, config, false)
            requestQueue.add(getShowcaseChildrenRequest)
        }
    }

    override suspend fun loadShowcaseGenresAsync(
        showcaseId: String,
        chosenGenres: List<ShowcaseGenre>?,
        chosenYears: List<ShowcaseYearRange>?
    ): List<ShowcaseGenre> {
        // chosenGenres and chosenYears are forwarded unchanged to the request, nulls included.
        return suspendCancellableCoroutine { continuation ->
            val listener = ShowcaseGenresResponseListener(continuation)
            val errorListener = ShowcaseGenresErrorListener(continuation)
            val provider = object : AbstractRequest.EnvironmentProvider { override fun obtainContext(): Context { return context } }

            val getShowcaseGenresRequest = GetShowcasesGenresApiRequest(showcaseId, chosenGenres, chosenYears, listener, errorListener, provider, config)
            requestQueue.add(getShowcaseGenresRequest)
        }
    }

    override suspend fun loadShowcaseYearsAsync(showcaseId: String, chosenGenres: List<ShowcaseGenre>?): List<ShowcaseYearRange> {
        return suspendCancellableCoroutine { continuation ->
            val listener = ShowcaseYearsResponseListener(continuation)
            val errorListener = ShowcaseYearsErrorListener(continuation)
            val provider = object : AbstractRequest.EnvironmentProvider { override fun obtainContext(): Context { return context } }

            val getShowcaseYearsRequest = GetShowcasesYearsRangesApiRequest(showcaseId, chosenGenres, listener, errorListener, provider, config)
            requestQueue.add(getShowcaseYearsRequest)
        }
    }

    /**
     * Replaces the configuration used by later requests. Requests already queued keep the object
     * they were built with, because each received the reference at construction.
     */
    override fun setConfiguration(configuration: Configuration) {
        this.config = configuration
    }
}
