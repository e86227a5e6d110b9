/*
 * Holds optional, parcelable string values for each campaign entry point; any field not given
 * stays null.
 */
package tv.chili.services.data.optionsclient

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
