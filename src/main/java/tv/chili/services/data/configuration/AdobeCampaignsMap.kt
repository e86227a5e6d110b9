/*
 * Builds a campaign tag from the campaign name, a platform code and one value picked from the
 * nested entry points, and appends it to a URI builder as the "campaign" query parameter. JSON
 * input is handled by the custom deserializer, which parses a JSON string with Gson.
 */
package tv.chili.services.data.configuration

import android.net.Uri
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonDeserialize(using = AdobeCampaignsMapDeserializer::class)
data class AdobeCampaignsMap(val name: String? = null, val entrypoints: CampaignEntrypoints? = null): Parcelable {
    companion object {
        fun AdobeCampaignsMap.appendCampaignQueryParametersToUri(uri: Uri.Builder, platform: CampaignPlatform, entrypoint: CampaignEntrypoint? = null
        ): Uri.Builder = uri
        .appendQueryParameter("campaign", getCampaignAssetValue(platform, entrypoint)
        );

        /**
         * MobileOnboarding reads onboarding, TvOnboarding reads registrationWall, SignInAndPlay
         * reads contentPage, and Menu or null reads menu; null parts print as "null", so name "x"
         * with no platform or entry points gives "x-null-null".
         */
        fun AdobeCampaignsMap.getCampaignAssetValue(platform: CampaignPlatform? = null, entrypoint: CampaignEntrypoint? = null): String {
            val platformValue = platform?.platform
            return when (entrypoint) {
                CampaignEntrypoint.MobileOnboarding -> "$name-$platformValue-${entrypoints?.onboarding}"
                CampaignEntrypoint.TvOnboarding -> "$name-$platformValue-${entrypoints?.registrationWall}"
                CampaignEntrypoint.SignInAndPlay -> "$name-$platformValue-${entrypoints?.contentPage}"
                else -> "$name-$platformValue-${entrypoints?.menu}"
            };
        }
    }
}
