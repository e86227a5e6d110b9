/*
 * Logs the outcome of starting the OneTrust SDK: success logs the id given at construction, and
 * failure logs the response's string form.
 */
package tv.chili.android.fifacommon.analytics

import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import timber.log.Timber

class FifaOneTrustCallback(private val onetrustId: String) : OTCallback {
    override fun onSuccess(response: OTResponse) {
        Timber.d("OneTrust Successful - id: ${onetrustId}")
    }

    override fun onFailure(response: OTResponse) {
        Timber.i(response.toString())
    }
}
