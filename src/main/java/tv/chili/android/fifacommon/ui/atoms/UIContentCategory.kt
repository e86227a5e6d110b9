/*
 * Turns a catalog content category, plus the start and end times of live streams, into a display
 * category with a label, a text colour and a font weight. Callers go through the companion's
 * uiContentCategory. The bundle overload reads the category and the dates from the bundle's
 * details and passes them to the three-argument overload, which returns one of the singleton
 * objects below. Each object looks up its label in string resources during composition, so label()
 * can only be called from a composable.
 */
package tv.chili.android.fifacommon.ui.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import org.joda.time.DateTime
import tv.chili.android.fifacommon.R
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentCategory
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

sealed class UIContentCategory {
    abstract val textColor: Color
    /**
     * W500 is the default weight, and only Live overrides it (with Bold), so every other category
     * renders the same way apart from its colour.
     */
    open val fontWeight: FontWeight = FontWeight.W500

    /**
     * This is composable because stringResource reads resources from the current composition.
     */
    @Composable
    abstract fun label(): String

    /**
     * This is the only red, bold category. It is returned only for a live stream whose time window
     * contains the current moment.
     */
    object Live : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_live)

        override val textColor = LabelRed
        override val fontWeight: FontWeight = FontWeight.Bold
    }

    /**
     * This adds no members. It groups Goals, MatchPreview, Other, Awards, Collection and
     * OtherLiveStream, so one type check covers all six. LiveEvent, FullMatchReplay, Highlights,
     * ExtendedHighlights and Originals extend the base class directly, so that check does not
     * match them.
     */
    sealed class EventUIContentCategory : UIContentCategory()

    object LiveEvent : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_live_event)
        override val textColor = LabelGreen
    }

    object FullMatchReplay : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_full_match_replay)
        override val textColor = LabelGreen
    }

    object Highlights : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_highlights)
        override val textColor = LabelGreen
    }

    object Goals : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_goals)
        override val textColor = LabelGreen
    }

    object MatchPreview : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_generic_match_preview)
        override val textColor = LabelGreen
    }

    object Other : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_generic_event)
        override val textColor = LabelGreen
    }

    object ExtendedHighlights : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_ext_highlights)
        override val textColor = LabelGreen
    }

    object Awards : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_awards)
        override val textColor = LabelGreen
    }

    object Collection : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_collection)
        override val textColor = LabelGreen
    }

    /**
     * This uses the same string as Other, so the two show identical text and differ only by type.
     */
    object OtherLiveStream : EventUIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_generic_event)
        override val textColor = LabelGreen
    }

    /**
     * Series, Episode and None return an empty string rather than null, so a caller that needs to
     * hide the label must test for emptiness.
     */
    object Series : UIContentCategory() {
        @Composable
        override fun label() = ""
        override val textColor = LabelGreen
    }

    object Episode : UIContentCategory() {
        @Composable
        override fun label() = ""
        override val textColor = LabelGreen
    }

    object Originals : UIContentCategory() {
        @Composable
        override fun label() = stringResource(R.string.content_category_originals)

        override val textColor = LabelGreen
    }

    object None : UIContentCategory() {
        @Composable
        override fun label() = ""
        /**
         * The colour is transparent, so any text drawn for this category is invisible.
         */
        override val textColor = Color.Transparent
    }

    companion object {
        /**
         * Both colours are ARGB with full alpha.
         */
        val LabelRed = Color(0xFFFF634F)
        val LabelGreen = Color(0xFF01FF5E)

        /**
         * A null bundle or null details gives null dates, so a live stream then always resolves to
         * LiveEvent.
         */
        fun uiContentCategory(bundle: ContentBundle?): UIContentCategory {
            return uiContentCategory(
                ContentDetails.contentCategory(bundle?.details),
                bundle?.details?.startDateTime,
                bundle?.details?.endDateTime
            )
        }

        fun uiContentCategory(
            category: ContentCategory,
            contentStartDate: DateTime?,
            contentEndDate: DateTime?
        ): UIContentCategory {
            // There is no else branch, so adding a ContentCategory value stops this code compiling
            // until the new value is mapped here.
            return when (category) {
                // Example with start 10:00 and end 12:00: at 11:00 this gives Live, while at 09:00
                // or 12:30 it gives LiveEvent. isBeforeNow is strict, so a start exactly at the
                // current instant still counts as LiveEvent.
                ContentCategory.LiveStream -> {
                    // Live once the start has passed and the end, if any, is still ahead
                    if (contentStartDate?.isBeforeNow == true && (contentEndDate == null || contentEndDate.isAfterNow)) {
                        Live
                    } else {
                        LiveEvent
                    }
                }

                ContentCategory.Replay -> FullMatchReplay
                ContentCategory.SimpleHighlights -> Highlights
                ContentCategory.ExtendedHighlights -> ExtendedHighlights
                // Simple and Sl highlights both map to the same Highlights object.
                ContentCategory.SlHighlights -> Highlights
                ContentCategory.Goals -> Goals
                ContentCategory.PlayerAward -> Awards
                ContentCategory.Collection -> Collection
                ContentCategory.Other -> Other
                ContentCategory.OtherLiveStream -> OtherLiveStream
                ContentCategory.MatchPreview -> MatchPreview
                ContentCategory.Series -> Series
                ContentCategory.Original -> Originals
                ContentCategory.Episode -> Episode
                ContentCategory.None -> None
            }
        }
    }
}
