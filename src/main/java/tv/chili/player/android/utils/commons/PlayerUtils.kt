/*
 * Static helpers for the player that share no state: a blocking HEAD probe of a URL, building an
 * ExoPlayer MediaItem, and picking a bookmark or video asset from a list. Only createMediaItem
 * reads outside its arguments: when a VAST ad tag URL is given, it copies the IAB TCF consent
 * values from default shared preferences into that URL's query before attaching it as the item's
 * ads configuration.
 */
package tv.chili.player.android.utils.commons

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.MediaItem
import okhttp3.OkHttpClient
import okhttp3.Request
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.bookmark.Bookmark

class PlayerUtils {
    companion object {
        const val FAST_FORWARD_MILLISECOND_INTERVAL = 30000L

        private const val IAB_TCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val IAB_TCF_TC_STRING = "IABTCF_TCString"

        private const val PARAM_GDPR = "gdpr"
        private const val PARAM_GDPR_CONSENT = "gdpr_consent"

        @JvmStatic
        @Throws(Exception::class)
        fun checkUrlConnection(file_url: String): Boolean {
            // Sends a HEAD request synchronously, so the calling thread blocks until the response
            // arrives; network failures propagate as exceptions, and only a 2xx status gives true.
            val durationRequest = Request.Builder().url(
                file_url
            ).head().build()
            val durationResponse = OkHttpClient().newCall(durationRequest).execute()
            return durationResponse.isSuccessful
        }

        @JvmStatic
        fun createMediaItem(context: Context, sessionUrl: String, vastUrl: String?): MediaItem {
            val mediaItemBuilder = MediaItem.Builder()
                .setUri(sessionUrl)
            vastUrl?.also { url ->
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                // -1 stands for an absent key, so the gdpr parameter is appended only when a value
                // was stored.
                val gdprAppliesValue = sharedPrefs.getInt(IAB_TCF_GDPR_APPLIES, -1);
                val consentValue = sharedPrefs.getString(IAB_TCF_TC_STRING, null);
                val vastUrlUri = Uri.parse(url)
                val vastUrlBuilder = vastUrlUri.buildUpon()
                // A stored 1 turns a tag ending in ?sz=640x480 into ?sz=640x480&gdpr=1;
                // appendQueryParameter encodes the consent string.
                if (gdprAppliesValue != -1) {
                    vastUrlBuilder.appendQueryParameter(PARAM_GDPR, gdprAppliesValue.toString())
                }
                if (consentValue != null) {
                    vastUrlBuilder.appendQueryParameter(PARAM_GDPR_CONSENT, consentValue)
                }
                val vastUri = vastUrlBuilder.build()
                Log.i("VASTURL", vastUri.toString())
                mediaItemBuilder.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(vastUri).build())
            }
            return mediaItemBuilder.build()
        }

        @JvmStatic
        fun getCurrentBookmark(bookmarks: List<Bookmark>?) =
            bookmarks?.takeIf { it.isNotEmpty() }?.get(0)

        @JvmStatic
        fun retrieveVideoAsset(videoAssets: List<VideoAssetMetadataModel>, requestedVideoAssetType: String? = null): VideoAssetMetadataModel? {
            val videoTypes = listOf("MAIN", "LIVE")
            // An asset of the requested type wins; otherwise the last MAIN or LIVE asset, then the
            // first asset, and an empty list gives null. With types [TRAILER, MAIN, LIVE] and no
            // request, the LIVE asset is picked.
            return (requestedVideoAssetType?.let { requestedType ->
                videoAssets.findLast { it.type == requestedType }
            } ?: videoAssets.findLast { videoTypes.contains(it.type) } ?: videoAssets.firstOrNull())
        }
    }
}
