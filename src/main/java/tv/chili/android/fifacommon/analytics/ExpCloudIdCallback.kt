/*
 * Receives the Experience Cloud id requested in AdobeAnalyticsProvider.init and publishes it
 * through the provider's expCloudIdState. A null id is logged but not stored, and failures are
 * only logged.
 */
package tv.chili.android.fifacommon.analytics

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import timber.log.Timber

class ExpCloudIdCallback(private val provider: AdobeAnalyticsProvider) : AdobeCallbackWithError<String> {

    override fun call(s: String?) {
        Timber.i("Exp Cloud Id: $s")
        s?.let {
            provider.expCloudIdState.value = it
        }
    }

    override fun fail(e: AdobeError?) {
        Timber.e("code: ${e?.errorCode}, name: ${e?.errorName}")
    }
}
