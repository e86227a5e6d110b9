/*
 * Builds a content redirect URL from each emitted ad tag URL and posts a popup action, flagged to
 * require login, to the view model's playMovie holder.
 */
package tv.chili.android.apps.content_details

import kotlinx.coroutines.flow.FlowCollector
import tv.chili.android.apps.utils.IntentUtils
import tv.chili.common.android.libs.CoreApplication

internal class RedirectUrlCollector(
    private val viewModel: ContentDetailsViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A missing configuration gives an empty host and a null device id. The cast throws unless
        // the application is a CoreApplication, and the !! throws if contentDetails holds no
        // value.
        val redirectUrl = IntentUtils.buildContentRedirectUrl(
            host = viewModel.configuration?.chiliHost ?: "",
            contentId = viewModel.contentDetails.value!!.id,
            platform = (viewModel.application as CoreApplication).platform,
            deviceId = viewModel.configuration?.deviceID,
            forceOpenBrowser = false,
            adTagUrl =  value
        )

        viewModel.playMovie.value = PlayButtonParams(
            action = "INFO_BUTTON_ACTION_POPUP",
            redirectUrl = redirectUrl,
            shouldLogin = true,
            contentId = viewModel.contentDetails.value!!.id
        )
    }
}
