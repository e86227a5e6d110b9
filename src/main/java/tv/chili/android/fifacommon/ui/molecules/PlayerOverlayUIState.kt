/*
 * Models the player overlay's states as a sealed hierarchy and, through its companion, derives
 * layout and styling from a state, the device class and the orientation. The height and scroll
 * modifiers read window info and the current configuration, so they can only be called during
 * composition. Opacity and blur are both chosen from the primary button's code, and the same four
 * codes give the lighter, unblurred look in both. Countdown states also map to analytics
 * categories.
 */
package tv.chili.android.fifacommon.ui.molecules

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mibeno.tv.media3.analytics.VideoQuality
import org.joda.time.DateTime
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.catalog.android.content_details.DetailButtonParams
import tv.chili.common.android.libs.analytics.types.ItemCategory5
import tv.chili.common.android.libs.models.ParentalInfo
import tv.core.klimt.rememberWindowInfo

sealed class PlayerOverlayUIState {
    object Playback : PlayerOverlayUIState()
    object LiveStartingSoon : PlayerOverlayUIState()
    object ErrorRefresh : PlayerOverlayUIState()
    /**
     * Defaults to 0.7 opacity and no blur. That is not the BLUR_RADIUS that blurRadius returns for
     * non-play codes, so callers pass the computed values explicitly when they need them.
     */
    data class Default(
        val contentStartDate: DateTime?,
        val endDate: DateTime? = null,
        val contentCategory: UIContentCategory,
        val opacity: Float = 0.7f,
        val blurRadius: Dp = 0.dp
    ) : PlayerOverlayUIState()
    object Loading: PlayerOverlayUIState()
    data class Countdown(
        val streamingStartDate: DateTime?,
        val timeToStartMillis: Long
    ) : PlayerOverlayUIState()
    data class Series(
        val title: String?,
        val numOfSeasons: Int?,
        val parentalInfo: ParentalInfo?,
        val videoQuality: VideoQuality?
    ) : PlayerOverlayUIState()

    /**
     * Unlike Default, opacity and blur have no defaults here, so every caller must supply them.
     */
    data class CountdownMoreThanTwoHours(
        val contentStartDate: DateTime?,
        val endDate: DateTime?,
        val opacity: Float,
        val blurRadius: Dp
    ) : PlayerOverlayUIState()

    companion object {
        @Composable
        fun Modifier.playerHeight(): Modifier {
            val windowInfo = rememberWindowInfo()
            val configuration = LocalConfiguration.current

            return height(
                overlayHeight(
                    windowInfo.isMobile,
                    configuration.orientation
                )
            )
        }

        @Composable
        fun Modifier.playerScroll(state: PlayerOverlayUIState, scrollState: ScrollState = rememberScrollState()): Modifier {
            val windowInfo = rememberWindowInfo()
            // The default scroll state is remembered on every composition whichever branch wins,
            // so the scroll position survives state changes.
            val scrollModifier = verticalScroll(scrollState)

            return when (state) {
                is Playback -> {
                    // Only a non-mobile device in landscape keeps the scroll during playback
                    val isLandscape = !windowInfo.isMobile && LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                    if (isLandscape) scrollModifier.fillMaxSize() else Modifier.fillMaxSize()
                }
                else -> scrollModifier.fillMaxSize()
            }
        }

        @Composable
        fun Modifier.belowPlayerScroll(state: PlayerOverlayUIState, scrollState: ScrollState = rememberScrollState()): Modifier {
            val windowInfo = rememberWindowInfo()
            val scrollModifier = verticalScroll(scrollState)

            return when (state) {
                is Playback -> {
                    // A non-mobile device in landscape drops the scroll below the player
                    val isLandscape = !windowInfo.isMobile && LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                    if (isLandscape) Modifier.fillMaxSize() else scrollModifier.fillMaxSize()
                }
                else -> Modifier.fillMaxSize()
            }
        }

        /**
         * The blur used when the primary button is not one of the play-like codes.
         */
        val BLUR_RADIUS = 4.dp
        /**
         * A null params object or an unknown code gives 0.7. Only the four listed codes lighten
         * the overlay to 0.15.
         */
        fun overlayOpacity(primaryButtonDetailButtonParams: DetailButtonParams?): Float {
            return when (primaryButtonDetailButtonParams?.code) {
                "INFO_BUTTON_ACTION_PLAY",
                "INFO_BUTTON_ACTION_PLAY_FREE",
                "FREE_EVENT_BUTTON",
                "FREE_ALLOW_ANONYMOUS" -> 0.15f
                else -> 0.7f
            }
        }

        /**
         * Device class is checked before orientation. A mobile gets 230dp in either orientation, a
         * non-mobile in portrait gets 432dp, and any other orientation value gets 554dp.
         */
        fun overlayHeight(isMobile: Boolean, orientation: Int): Dp {
            val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
            return when {
                isMobile -> 230.dp
                isPortrait -> 432.dp
                else -> 554.dp
            }
        }

        /**
         * Uses the same code list as overlayOpacity. Keep both lists identical, or the overlay
         * could end up light but blurred.
         */
        fun blurRadius(primaryButtonDetailButtonParams: DetailButtonParams?): Dp {
            return when (primaryButtonDetailButtonParams?.code) {
                "INFO_BUTTON_ACTION_PLAY",
                "INFO_BUTTON_ACTION_PLAY_FREE",
                "FREE_EVENT_BUTTON",
                "FREE_ALLOW_ANONYMOUS" -> 0.dp
                else -> BLUR_RADIUS
            }
        }

        /**
         * Only the two countdown states have an analytics category. All other states give null.
         */
        fun itemCategory5(playerOverlayUIState: PlayerOverlayUIState): ItemCategory5? {
            return when (playerOverlayUIState) {
                is Countdown -> ItemCategory5.Countdown
                is CountdownMoreThanTwoHours -> ItemCategory5.CountdownMoreThanTwoHours
                else -> null
            }
        }

        /**
         * This list differs from the overlay lists. It includes INFO_BUTTON_ACTION_EVENT but not
         * FREE_EVENT_BUTTON or FREE_ALLOW_ANONYMOUS, so a free event button lightens the overlay
         * without counting as a playback action.
         */
        fun isPlaybackAction(detailButtonParams: DetailButtonParams?): Boolean {
            return when (detailButtonParams?.code) {
                "INFO_BUTTON_ACTION_PLAY_FREE",
                "INFO_BUTTON_ACTION_PLAY",
                "INFO_BUTTON_ACTION_EVENT" -> true
                else -> false
            }
        }
    }
}
