/*
 * Acts on a deep link held in Compose state, passing its data to the activity only when the result
 * reports success.
 */
package tv.chili.android.genericmobile

import androidx.compose.runtime.State
import timber.log.Timber
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType

private class DeepLinkEffect(
    private val deepLink: State<LiveDataResult<RouteDeepLink>?>,
    private val activity: MainActivity,
) {
    fun launch() {

        // Loading or error results and a null state value are skipped, and nothing is logged for
        // them.
        if (deepLink.value?.status == LiveDataResultStatusType.SUCCESS) {

            Timber.d("DEEPLINK_DEBUG LaunchedEffect triggered with deepLink: ${deepLink.value?.data}")

            activity.handleDeepLink(deepLink.value?.data)
        }
    }
}
