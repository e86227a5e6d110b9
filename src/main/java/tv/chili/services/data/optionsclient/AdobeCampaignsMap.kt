package tv.chili.services.data.optionsclient

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a map of an Adobe Analytics campaign name and campaign names per entrypoint
 */
@Parcelize
data class AdobeCampaignsMap(
    val name: String? = null,
    val entrypoints: CampaignEntrypoints? = null,
) : Parcelable {

    companion object {
        /**
         * Appends Adobe campaign query parameters to the given [Uri.Builder].
         * The campaign value is constructed based on the platform and entrypoint type.
         *
         * @param uri The [Uri.Builder] to append the query parameters to.
         * @param platform The campaign platform.
         * @param entrypoint The campaign entrypoint type, defaulting to null.
         */
        fun AdobeCampaignsMap.appendCampaignQueryParametersToUri(
            uri: Uri.Builder,
            platform: CampaignPlatform,
            entrypoint: CampaignEntrypoint? = null,
        ): Uri.Builder = uri.appendQueryParameter(
            "campaign",
            getCampaignAssetValue(platform, entrypoint),
        )

        /**
         * Constructs the campaign value based on the provided platform and entrypoint.
         * The format is: "name-platform-entrypointName".
         *
         * @param platform The campaign platform, defaulting to null
         * @param entrypoint The campaign entrypoint, defaulting to null (uses the menu value)
         * @return Formatted campaign value string
         */
        fun AdobeCampaignsMap.getCampaignAssetValue(
            platform: CampaignPlatform? = null,
            entrypoint: CampaignEntrypoint? = null,
        ): String = when (entrypoint) {
            // The entrypoint picks which entrypoints field follows the platform. Menu and a null
            // entrypoint both use menu.
            CampaignEntrypoint.MobileOnboarding -> "$name-${platform?.platform}-${entrypoints?.onboarding}"
            // With name "promo", platform "tv" and registrationWall "rw", TvOnboarding gives
            // "promo-tv-rw".
            CampaignEntrypoint.TvOnboarding -> "$name-${platform?.platform}-${entrypoints?.registrationWall}"
            // Null parts are not skipped: string templates print them as "null", so an empty map
            // with no platform gives "null-null-null".
            CampaignEntrypoint.SignInAndPlay -> "$name-${platform?.platform}-${entrypoints?.contentPage}"
            else -> "$name-${platform?.platform}-${entrypoints?.menu}"
        }
    }
}
