/*
 * Holds optional string parameters plus a campaign platform and entrypoint, all defaulting to
 * null, so a caller passes by name only the fields it has.
 */
package tv.chili.common.android.libs.authentication.pairing

import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform

data class Input(
    val cid: String? = null,
    val intCmp: String? = null,
    val context: String? = null,
    val appId: String? = null,
    val adobeMc: String? = null,
    val platform: CampaignPlatform? = null,
    val entrypoint: CampaignEntrypoint? = null,
)
