/*
 * Holds a content item's action buttons and an optional bookmark as a Parcelable. Companion
 * extensions work on a nullable instance and scan the button codes to decide whether playback
 * needs sign-in or is free.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoButtons(
    val buttons: List<Button>,
    val bookmark : Bookmark? = null
) : Parcelable {
    companion object {
        val freeButtonCodes = listOf(
            "FREE",
            "FREE_ADS",
            "FREE_ALLOW_ANONYMOUS",
            "EVENT_FREE_ALLOW_ANONYMOUS"
        )

        /**
         * A null receiver or an empty list yields false, so callers can call this on a missing
         * value.
         */
        fun InfoButtons?.authenticationRequired(): Boolean {
            val buttons = this?.buttons ?: return false
            if (buttons.isEmpty())
                return false
            return buttons.any { it.code == "AUTHENTICATION_REQUIRED_BUTTON" }
        }

        fun InfoButtons?.freePlay(): Boolean {
            val buttons = this?.buttons ?: return false
            if (buttons.isEmpty())
                return false
            // The match against freeButtonCodes is exact, so case and spelling must agree.
            return buttons.any { it.code in freeButtonCodes }
        }
    }
}
