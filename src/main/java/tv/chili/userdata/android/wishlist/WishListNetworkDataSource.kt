/*
 * Turns the wishlist read, delete and create calls into RxJava Singles that run as Volley
 * requests. Each subscription builds a new request from the stored configuration and the held
 * context, adds it to the request queue, and lets the response and error listeners complete the
 * Single. setConfiguration has to run before any returned Single is subscribed, because the
 * configuration is read only inside the create blocks.
 */
package tv.chili.userdata.android.wishlist

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Single
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class WishListNetworkDataSource : WishListNetworkRepository {

    /**
     * Read only when a Single is subscribed; reading it before setConfiguration has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: Configuration
    val context: Context
    val requestQueue: RequestQueue

    constructor(context: Context, requestQueue: RequestQueue) {
        this.context = context
        this.requestQueue = requestQueue
    }

    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }

    override fun syncWishList(onAuthFailOpenLogin: Boolean): Single<List<WishListItem>> {
        // Nothing is sent until subscription, and every subscriber sends its own read request.
        return Single.create<List<WishListItem>> { listener ->
            val volleyResponseListener = VolleyResponseListener<List<WishListItem>> { data, isCache ->
                if (data != null) {
                    listener.onSuccess(data)
                } else {
                    // A null body becomes an error, because a Single cannot emit null.
                    listener.onError(NullPointerException())
                }
            }
            val errorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    listener.onError(error)
                }

                // Authorization failures end the Single the same way as other API errors; any
                // effect of onAuthFailOpenLogin is up to the request.
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    listener.onError(error)
                }
            }

            // The request gets its context through this provider, which always returns the context
            // passed to the constructor.
            val environmentProvider = AbstractRequest.EnvironmentProvider {
                context
            }
            val readWishlistVolleyApiRequest = ReadWishlistVolleyApiRequest(
                volleyResponseListener,
                errorListener,
                environmentProvider,
                configuration,
                onAuthFailOpenLogin
            )
            // The queue runs the request asynchronously, and one of the listeners above then
            // completes the Single.
            requestQueue.add(readWishlistVolleyApiRequest)
        }
    }

    /**
     * The response body is ignored, so the Single emits true on any success and reports failure
     * only through onError.
     */
    override fun deleteWishListItem(id: String): Single<Boolean> {
        return Single.create<Boolean> { listener ->
            val volleyResponseListener = VolleyResponseListener<Void> { data, isCache ->
                listener.onSuccess(true)
            }
            val errorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    listener.onError(error)
                }

                override fun onAuthorizationErrorResponse(error: ApiError) {
                    listener.onError(error)
                }
            }

            val environmentProvider = AbstractRequest.EnvironmentProvider { context }
            val deleteWishlistVolleyApiRequest = DeleteWishlistVolleyApiRequest(
                id,
                volleyResponseListener,
                errorListener,
                environmentProvider,
                configuration
            )
            requestQueue.add(deleteWishlistVolleyApiRequest)
        }
    }

    /**
     * Emits the parsed response object from the create call, and turns a missing body into an
     * error as syncWishList does.
     */
    override fun createWishListItem(wishListItem: WishListItem): Single<JacksonApiObject> {
        return Single.create<JacksonApiObject> { listener ->
            val volleyResponseListener = VolleyResponseListener<JacksonApiObject> { data, isCache ->
                if (data != null) {
                    listener.onSuccess(data)
                } else {
                    listener.onError(NullPointerException())
                }
            }
            val errorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    listener.onError(error)
                }

                override fun onAuthorizationErrorResponse(error: ApiError) {
                    listener.onError(error)
                }
            }

            val environmentProvider = AbstractRequest.EnvironmentProvider {
                context
            }
            val createWishlistVolleyApiRequest = CreateWishlistVolleyApiRequest(
                wishListItem,
                volleyResponseListener,
                errorListener,
                environmentProvider,
                configuration
            )
            requestQueue.add(createWishlistVolleyApiRequest)
        }
    }
}
