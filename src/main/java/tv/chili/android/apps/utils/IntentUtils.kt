/*
 * Builds web deep-link URLs for a content item and opens them in a browsable activity.
 * buildContentRedirectUrl assembles the path, optional UTM query pairs, the platform and device
 * parameters, and an optional fragment. showContentRedirectFilteredChooser takes such a URL,
 * prefixes a scheme if needed, and launches it through the Intent.startActivity extension.
 */
package tv.chili.android.apps.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

class IntentUtils {
    companion object {

        private const val PATH_CONTENT = "content"
        private const val PARAM_EXTERNAL_SOURCE = "source_type"
        private const val PARAM_EXTERNAL_DEVICE = "source_device_id"

        private const val PATH_REDIRECT_SAFE_DEEPLINK = "redirectMobile"

        /**
         * Build a deep link content url to redirect to, given an @param[baseUrl] string.
         * Adds a `#purchaseOptionDvd` fragment at the end if [physicalPurchaseOption].
         */
        fun buildContentRedirectUrl(
            baseUrl: String,
            contentId: String,
            devicePlatform: String,
            deviceId: String? = null,
            physicalPurchaseOption: Boolean = false,
            utmParameters: String? = null
        ): String {
            val uri = Uri.parse(baseUrl).buildUpon().appendPath(PATH_REDIRECT_SAFE_DEEPLINK)
                .appendPath(PATH_CONTENT).appendPath(contentId)
            // UTM input is comma-separated key=value pairs, e.g. "utm_source=a,utm_medium=b" adds
            // two query parameters; an entry like "x" or "x=y=z" does not split into exactly two
            // parts and is dropped.
            utmParameters?.let { utmParametersPart -> utmParametersPart.split(",").forEach {
                    parameter -> val splitted = parameter.split("=")
                if (splitted.size == 2) {
                    uri.appendQueryParameter( splitted.first(), splitted.last() )
                } }
            }
            // The source parameter is always appended after any UTM pairs. The device id is added
            // only when it is non-null.
            uri.appendQueryParameter(PARAM_EXTERNAL_SOURCE, devicePlatform)
            deviceId?.let { uri.appendQueryParameter(PARAM_EXTERNAL_DEVICE, deviceId) }
            val returnUrl = uri.toString()
            return if (physicalPurchaseOption) {
                // The fragment is appended to the finished string, so it follows the query, e.g.
                // ".../content/42?source_type=p#purchaseOptionDvd".
                return "$returnUrl#purchaseOptionDvd"
            } else {
                returnUrl
            }
        }

        fun showContentRedirectFilteredChooser(context: Context, urlToRedirect: String) {
            val filteredUrl = if (urlToRedirect.contains("https").not()) "https://$urlToRedirect" else urlToRedirect
            try {
                val filteredIntent = Intent(Intent.ACTION_VIEW, Uri.parse(filteredUrl))
                filteredIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                filteredIntent.startActivity(context)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
