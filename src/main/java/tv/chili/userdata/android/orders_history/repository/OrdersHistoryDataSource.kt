/*
 * Turns a callback-based Volley request for the order history into a suspending call.
 * setConfiguration must run before getOrdersHistory, because config is lateinit and reading it
 * unset throws UninitializedPropertyAccessException. getOrdersHistory builds a
 * GetOrdersHistoryApiRequest with success and error listeners, adds it to the shared queue and
 * suspends. The first listener to fire resumes the coroutine with the list or throws the error.
 */
package tv.chili.userdata.android.orders_history.repository

import android.content.Context
import com.android.volley.RequestQueue
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.orders_history.api.GetOrdersHistoryApiRequest
import tv.chili.userdata.android.orders_history.models.MyAccountOrder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OrdersHistoryDataSource(
    val context: Context,
    val requestQueue: RequestQueue
) : OrdersHistoryRepository {

    private lateinit var config: Configuration

    override fun setConfiguration(configuration: Configuration) {
        this.config = configuration
    }

    override suspend fun getOrdersHistory() = suspendCancellableCoroutine<List<MyAccountOrder>> { continuation ->
        val successListener = object : VolleyResponseListener<List<MyAccountOrder>> {
            override fun onResponse(response: List<MyAccountOrder>?, isRefresh: Boolean) {
                // isActive is false once the coroutine is cancelled or already resumed, so a late
                // callback is dropped instead of resuming twice.
                if (continuation.isActive) {
                    response?.apply {
                        continuation.resume(response)
                    } ?: kotlin.run {
                        // A null body becomes a NullPointerException, so callers get either a
                        // non-null list or an exception.
                        continuation.resumeWithException(NullPointerException())
                    }
                }
            }
        }
        val errorListener = object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                if (continuation.isActive) {
                    continuation.resumeWithException(error)
                }
            }

            // Authorization failures take the same path as other errors: the ApiError itself is
            // thrown to the caller.
            override fun onAuthorizationErrorResponse(error: ApiError) {
                if (continuation.isActive) {
                    continuation.resumeWithException(error)
                }
            }
        }
        val environmentProvider = object : AbstractRequest.EnvironmentProvider {
            override fun obtainContext(): Context = context
        }
        // Adding to the queue only schedules the request; the coroutine stays suspended until a
        // listener above resumes it.
        requestQueue.add(GetOrdersHistoryApiRequest(successListener, errorListener, environmentProvider, config))
    }
}
