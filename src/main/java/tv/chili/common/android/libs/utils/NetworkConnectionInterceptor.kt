package tv.chili.common.android.libs.utils

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with [NoConnectivityException], when the device has no network,
 * instead of letting it wait for a timeout.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val context: Context = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isNetworkConnected(context)) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }

    class NoConnectivityException : IOException("No network connection")
}
