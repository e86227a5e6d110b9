/*
 * Drives BaseErrorListener, VolleyOAuth2RetryPolicy, AbstractRequest and
 * VolleyAuthorizationServiceImpl with hand-built Volley errors and responses, recording what
 * reaches an ApiErrorListener. A 401 AuthFailureError goes to onAuthorizationErrorResponse and
 * other errors go to onErrorResponse. Each arrives as an ApiError parsed from the JSON body, or
 * with GENERIC_ERROR and string resources when the body is unusable. The remaining tests cover the
 * retry limit, a background request whose body fails to parse, and a failing synchronous refresh.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.toolbox.NoCache
import com.fasterxml.jackson.core.type.TypeReference
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.authentication.RequestsAuthenticationManager
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration

/** The error path of the Volley listeners: a failed request reaches the caller as a parsed ApiError. */
@RunWith(RobolectricTestRunner::class)
class VolleyErrorChainTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each callback stores its argument here, so a test can check which of the two fired.
     */
    private var error: ApiError? = null
    private var authError: ApiError? = null
    private val listener = object : ApiErrorListener {
        override fun onErrorResponse(volleyError: ApiError) { error = volleyError }
        override fun onAuthorizationErrorResponse(authError: ApiError) { this@VolleyErrorChainTest.authError = authError }
    }

    /**
     * Builds a NetworkResponse with the given status and body, notModified false, network time 0
     * and no headers.
     */
    private fun response(status: Int, body: String) =
        NetworkResponse(status, body.toByteArray(), false, 0L, emptyList())

    @Test
    fun serverErrorBodyBecomesTheApiError() {
        BaseErrorListener({ context }, listener, true)
            .onErrorResponse(ServerError(response(404, """{"code":"CONTENT_NOT_FOUND","message":"No such content"}""")))

        assertEquals("CONTENT_NOT_FOUND", error?.code)
        assertEquals("No such content", error?.message)
        assertEquals(404, error?.statusCode)
        assertNull(authError)
    }

    @Test
    fun missingConnectionAndUnreadableBodyGetGenericValues() {
        BaseErrorListener({ context }, listener, true).onErrorResponse(NoConnectionError())

        assertEquals("GENERIC_ERROR", error?.code)
        assertEquals(context.getString(R.string.network_unavailable), error?.message)
        assertEquals(context.getString(R.string.cil_generic_error_message), error?.errorDescription)
    }

    @Test
    fun unauthorizedGoesToTheAuthorizationCallback() {
        // Here the context provider returns null, and the 401 body still parses into authError.
        BaseErrorListener({ null }, listener, true)
            .onErrorResponse(AuthFailureError(response(401, """{"code":"INVALID_TOKEN","message":"expired"}""")))

        assertEquals("INVALID_TOKEN", authError?.code)
        assertEquals(401, authError?.statusCode)
        assertNull(error)
    }

    @Test
    fun unauthorizedWithoutABodyStillReachesTheCaller() {
        // An empty body cannot be parsed, yet the 401 status is still carried and the code falls
        // back to GENERIC_ERROR.
        BaseErrorListener({ null }, listener, true).onErrorResponse(AuthFailureError(response(401, "")))

        assertEquals("GENERIC_ERROR", authError?.code)
        assertEquals(401, authError?.statusCode)
    }

    @Test
    fun unknownDeviceIsRetriedOnlyUpToTheLimit() {
        val policy = VolleyOAuth2RetryPolicy.newInstance(null)
        val error = AuthFailureError(response(401, """{"code":"DEVICE_NOT_FOUND","message":"unknown device","details":[]}"""))

        // takeWhile counts calls to retry until the first one throws, capped at 5. For example,
        // with a limit of 1 the first call succeeds and the second throws, giving 1.
        val retries = (1..5).takeWhile { runCatching { policy.retry(error) }.isSuccess }.size

        assertEquals(DefaultRetryPolicy.DEFAULT_MAX_RETRIES, retries)
    }

    @Test
    fun backgroundRequestWithAnUnreadableBodyReportsItsErrorOnce() {
        val errors = AtomicInteger()
        // The URL is never contacted, because the queue's Network lambda returns a response
        // without any I/O.
        val request = object : AbstractRequest<Map<String, String>>(Request.Method.GET, "http://127.0.0.1:1/",
            VolleyResponseListener { _, _ -> }, Response.ErrorListener { errors.incrementAndGet() },
            AbstractRequest.EnvironmentProvider { null }, Configuration(), "1.0") {
            override fun getResponseType(): TypeReference<*> = object : TypeReference<Map<String, String>>() {}
            override fun isResponseOnUIThread() = false
        }
        val finished = CountDownLatch(1)
        // The queue uses no cache and one network thread, and its delivery Executor runs callbacks
        // on the posting thread; the body "{" is invalid JSON.
        val queue = RequestQueue(NoCache(), Network { response(200, "{") }, 1, ExecutorDelivery(Executor { it.run() }))
        // Volley calls finished listeners after delivery, so once the latch opens, any error
        // callback has already run.
        queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { finished.countDown() })
        queue.start()
        queue.add(request)

        assertTrue(finished.await(10, TimeUnit.SECONDS))
        queue.stop()
        // A count of 1 rules out the error being reported twice for the one request.
        assertEquals(1, errors.get())
    }

    @Test
    fun syncRefreshHasSettledWhenItReturns() {
        // Every call on this account manager proxy returns null.
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
        // A non-zero timeStamp before the call lets the test see that the failed refresh reset it
        // to 0.
        RequestsAuthenticationManager.getInstance().timeStamp = 5

        // the refresh cannot reach the token service here, so it fails and clears the refresh time
        VolleyAuthorizationServiceImpl(context, accounts as ChiliAccountManager).refreshAccountAuthorizationSync("refresh", Configuration(), false)

        assertEquals(0L, RequestsAuthenticationManager.getInstance().timeStamp)
    }
}
