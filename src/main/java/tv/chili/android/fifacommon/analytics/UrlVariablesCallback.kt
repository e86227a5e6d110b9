/*
 * Receives the URL variables string requested in AdobeAnalyticsProvider.init and stores it,
 * decoded, as the provider's adobeMc. Null results and failures leave adobeMc unchanged.
 */
package tv.chili.android.fifacommon.analytics

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import java.net.URLDecoder
import kotlin.text.Charsets
import timber.log.Timber

class UrlVariablesCallback(private val provider: AdobeAnalyticsProvider) : AdobeCallbackWithError<String> {

    override fun call(s: String?) {
        if (s == null) return
        // A leading adobe_mc= is stripped before UTF-8 URL decoding; for example, adobe_mc=a%3Db
        // becomes a=b.
        val decoded = URLDecoder.decode(s.removePrefix("adobe_mc="), Charsets.UTF_8.name())
        Timber.d(decoded)
        provider.adobeMc = decoded
    }

    override fun fail(e: AdobeError?) {
        Timber.e("Failed to get adobe_mc: %s", e?.errorName)
    }
}
