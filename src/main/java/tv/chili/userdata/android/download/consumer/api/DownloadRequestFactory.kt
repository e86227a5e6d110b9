/*
 * Builds HTTP connections for a resource URL without opening them: one is a GET that reads the
 * body, the other a HEAD that only fetches headers. Both use the same 30-second connect and read
 * timeout and bypass caches, and the caller connects, reads and disconnects.
 */
package tv.chili.userdata.android.download.consumer.api

import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadRequestFactory {

    @Throws(IOException::class)
    fun createDownloadConnection(resourceUrl: String): HttpURLConnection {
        // A malformed string throws MalformedURLException, which is a kind of the declared
        // IOException.
        val url = URL(resourceUrl)
        // openConnection does not connect yet, so the settings below still take effect; the cast
        // fails for non-HTTP schemes.
        val connection = UrlConnectionInstrumentation.instrument(url.openConnection()) as HttpURLConnection
        connection.connectTimeout = DEFAULT_HTTP_TIMEOUT_MILLISECONDS
        connection.readTimeout = DEFAULT_HTTP_TIMEOUT_MILLISECONDS
        connection.requestMethod = "GET"
        connection.useCaches = false
        connection.doInput = true
        connection.doOutput = false

        return connection
    }

    @Throws(IOException::class)
    fun createHeadConnection(resourceUrl: String): HttpURLConnection {
        val url = URL(resourceUrl)
        val connection = UrlConnectionInstrumentation.instrument(url.openConnection()) as HttpURLConnection
        connection.connectTimeout = DEFAULT_HTTP_TIMEOUT_MILLISECONDS
        connection.readTimeout = DEFAULT_HTTP_TIMEOUT_MILLISECONDS
        connection.requestMethod = "HEAD"
        connection.useCaches = false
        connection.doInput = false
        connection.doOutput = false

        return connection
    }

    companion object {
        private const val DEFAULT_HTTP_TIMEOUT_MILLISECONDS = 30000
    }
}
