/*
 * Inspects each response after it returns. A 400 whose body mentions "Bad Authenticated value" is
 * sent again once without the two authentication headers. A 5xx response finishes the current
 * activity and opens ErrorActivity in a fresh task. Any other response is passed through
 * unchanged.
 */
package tv.chili.common.android.libs.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tv.chili.common.android.libs.activities.ErrorActivity
import tv.chili.common.android.libs.extensions.getActivity

/**
 * OkHttpClient.Interceptor
 */
class ServerErrorInterceptor(
    private val context: Context,
) : Interceptor {

    /**
     * Intercept
     *
     * @param chain <pre>
     *     Interceptor.Chain
     * </pre>
     *
     * @return Response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code == 400) {
            try {
                // peekBody copies the body without consuming it, so the original response can
                // still be returned and read.
                val responseString = response.peekBody(Long.MAX_VALUE).string()
                // Retry once without the authentication headers
                if (responseString.contains("Bad Authenticated value")) {
                    val newRequest = request.newBuilder()
                        .method(request.method, request.body)
                    newRequest.removeHeader("x-chili-authenticated")
                    newRequest.removeHeader("Authorization")
                    request = newRequest.build()
                    // The first response is closed before the retry so its connection is released,
                    // and the retry's result is returned as is, even if it is another 400.
                    response.close()
                    return chain.proceed(request)
                }
            } catch (ex: Exception) {
                // If peeking fails, the original 400 response is returned. It is closed once the
                // retry starts, so a failed retry throws.
                if (request !== chain.request()) throw ex
                ex.printStackTrace()
                return response
            }
        } else if (response.code in 500..599) {
            // The cast throws if the context is not a ContextWrapper.
            val act = (context as ContextWrapper).getActivity()
            act?.finish()
            val errorIntent = Intent(context, ErrorActivity::class.java)
            errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(errorIntent)
        }
        return response
    }
}
