package tv.chili.common.android.libs.volley

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.models.ApiError

/** The error path of the Volley listeners: a failed request reaches the caller as a parsed ApiError. */
@RunWith(RobolectricTestRunner::class)
class VolleyErrorChainTest {

    private val context = RuntimeEnvironment.getApplication()
    private var error: ApiError? = null
    private var authError: ApiError? = null
    private val listener = object : ApiErrorListener {
        override fun onErrorResponse(volleyError: ApiError) { error = volleyError }
        override fun onAuthorizationErrorResponse(authError: ApiError) { this@VolleyErrorChainTest.authError = authError }
    }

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
        BaseErrorListener({ null }, listener, true)
            .onErrorResponse(AuthFailureError(response(401, """{"code":"INVALID_TOKEN","message":"expired"}""")))

        assertEquals("INVALID_TOKEN", authError?.code)
        assertEquals(401, authError?.statusCode)
        assertNull(error)
    }

    @Test
    fun unauthorizedWithoutABodyStillReachesTheCaller() {
        BaseErrorListener({ null }, listener, true).onErrorResponse(AuthFailureError(response(401, "")))

        assertEquals("GENERIC_ERROR", authError?.code)
        assertEquals(401, authError?.statusCode)
    }

    @Test
    fun unknownDeviceIsRetriedOnlyUpToTheLimit() {
        val policy = VolleyOAuth2RetryPolicy.newInstance(null)
        val error = AuthFailureError(response(401, """{"code":"DEVICE_NOT_FOUND","message":"unknown device","details":[]}"""))

        val retries = (1..5).takeWhile { runCatching { policy.retry(error) }.isSuccess }.size

        assertEquals(DefaultRetryPolicy.DEFAULT_MAX_RETRIES, retries)
    }
}
