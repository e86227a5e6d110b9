/*
 * Holds the optional campaign value for each entry point, which AdobeCampaignsMap picks from when
 * it builds its tag.
 */
package tv.chili.services.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignEntrypoints(
    val welcomeModal: String? = null,
    val menu: String? = null,
    val onboarding: String? = null,
    val contentPage: String? = null,
    val registrationWall: String? = null
) : Parcelable
