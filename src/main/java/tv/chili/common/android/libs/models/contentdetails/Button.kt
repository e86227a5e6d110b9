/*
 * Parcelable model of a content-details action button, keyed by its code string. The two mappers
 * translate known codes into fixed tracking strings, and the companion factories build preset
 * buttons with only code and type set.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(
    val code: String,
    val type: String,
    val message: String? = null,
    val data: ButtonOptionData? = null,
    val relevants: List<Relevant>? = null
): Parcelable {

    /**
     * Each listed code maps to a hyphenated category string, and several play codes share
     * "video-play". Any other code returns null, for example "ERROR_REFRESH".
     */
    fun itemCategory4(): String? {
        return when (code) {
            "WATCH_NOW" -> "watch-live"
            "GO_TO_LIVESCHEDULE" -> "go-to-live-schedule"
            "AUTHENTICATION_REQUIRED_BUTTON" -> "login-to-watch"
            "FREE_ADS" -> "video-play"
            "BUY", "RENT_BUY", "RENT" -> "purchase"
            "FREE" -> "video-play"
            "FREE_ALLOW_ANONYMOUS" -> "video-play"
            "WATCH_WITHOUT_ADS" -> "video-play"
            "EVENT_FREE_ALLOW_ANONYMOUS" -> "watch-live"
            "WATCH_FROM_START_BUTTON" -> "watch-from-start"
            else -> null
        }
    }

    /**
     * Covers the same codes as itemCategory4. Multi-word labels use spaces here, while the play
     * codes return the same "video-play" string.
     */
    fun name(): String? {
        return when (code) {
            "WATCH_NOW" -> "watch live"
            "GO_TO_LIVESCHEDULE" -> "go to live schedule"
            "AUTHENTICATION_REQUIRED_BUTTON" -> "login to watch"
            "FREE_ADS" -> "video-play"
            "BUY", "RENT_BUY", "RENT" -> "purchase"
            "FREE" -> "video-play"
            "FREE_ALLOW_ANONYMOUS" -> "video-play"
            "WATCH_WITHOUT_ADS" -> "video-play"
            "EVENT_FREE_ALLOW_ANONYMOUS" -> "watch live"
            "WATCH_FROM_START_BUTTON" -> "watch from start"
            else -> null
        }
    }

    /**
     * Every factory leaves message, data and relevants at their null defaults.
     */
    companion object {

        fun buttonErrorRefresh(): Button {
            return Button(
                code = "ERROR_REFRESH",
                type = "ERROR_REFRESH"
            )
        }

        fun buttonGoToLiveSchedule(): Button {
            return Button(
                code = "GO_TO_LIVESCHEDULE",
                type = "GO_TO_LIVESCHEDULE"
            )
        }

        /**
         * Code and type differ here. "FREE" maps to "video-play" in both mappers.
         */
        fun buttonPlayFree(): Button {
            return Button(
                code = "FREE",
                type = "INFO_BUTTON_ACTION_PLAY"
            )
        }

        /**
         * "PLAY_CONTINUE" matches no branch, so both itemCategory4 and name return null for this
         * button.
         */
        fun buttonPlayLive(): Button {
            return Button(
                code = "PLAY_CONTINUE",
                type = "INFO_BUTTON_ACTION_PLAY"
            )
        }

        fun buttonLogin(): Button {
            return Button(
                code = "AUTHENTICATION_REQUIRED_BUTTON",
                type = "AUTHENTICATION_REQUIRED_BUTTON"
            )
        }

    }

}
