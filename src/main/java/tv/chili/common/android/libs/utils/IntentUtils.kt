/*
 * Builds a content deep-link URL and opens a URL through a browsable view intent. The URL is made
 * of the base, the path segments redirectMobile/content/<contentId>, the UTM pairs, the source
 * parameters and an optional fragment.
 */
package tv.chili.common.android.libs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

class IntentUtils {

    companion object {
        private const val PATH_CONTENT = "content"

        private const val PATH_REDIRECT_SAFE_DEEPLINK = "redirectMobile"

        private const val PARAM_EXTERNAL_SOURCE = "source_type"
        private const val PARAM_EXTERNAL_DEVICE = "source_device_id"

        /**
         *
         * @param baseUrl the base url
         * @param contentId the content id
         * @param devicePlatform
         * @param physicalPurchaseOption if true appends query fragment with dvd purchase
         * @param utmParameters utm parameters query, comma separated
         */
        fun buildContentRedirectUrl(
            baseUrl: String,
            contentId: String,
            devicePlatform: String,
            deviceId: String? = null,
            physicalPurchaseOption: Boolean = false,
            utmParameters: String? = null
        ): String {
            // appendPath encodes each segment, so a contentId containing a slash stays a single
            // segment.
            val uriBuilder = Uri.parse(baseUrl).buildUpon()
                .appendPath(PATH_REDIRECT_SAFE_DEEPLINK)
                .appendPath(PATH_CONTENT)
                .appendPath(contentId)

            // Each comma-separated item must split into exactly two parts on "=". For example,
            // "a=1,b=2,c,k=v=w" adds a=1 and b=2 and silently drops c and k=v=w.
            utmParameters?.split(",")?.forEach {
                val queryParamList = it.split("=")
                if (queryParamList.size == 2) {
                    uriBuilder.appendQueryParameter(queryParamList.first(), queryParamList.last())
                }
            }

            // The source parameters always come after the UTM pairs, and source_device_id is added
            // only when deviceId is non-null.
            uriBuilder.appendQueryParameter(PARAM_EXTERNAL_SOURCE, devicePlatform)
            deviceId?.let { uriBuilder.appendQueryParameter(PARAM_EXTERNAL_DEVICE, it) }

            val url = uriBuilder.toString()
            // The fragment is added after the full query string, so it ends the URL.
            return  if (physicalPurchaseOption) "$url#purchaseOptionDvd" else url
        }

        /**
         * Launch implicit browsable view intent
         * @param context
         * @param urlToRedirect the url to be redirect safe
         */
        fun showContentRedirectFilteredChooser(context: Context, urlToRedirect: String) {

            var url = urlToRedirect
            if (!urlToRedirect.contains("https")) {
                url = "https://$urlToRedirect"
            }
            // Any failure, such as no activity handling the intent, is caught and printed, so the
            // caller gets no signal.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                intent.startActivity(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
