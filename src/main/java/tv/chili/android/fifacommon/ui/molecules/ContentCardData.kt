/*
 * Builds the flat, render-ready values for one content card from a browsable item, the card mode,
 * the available width and the window info. The single factory derives the card height from the
 * width and an aspect ratio, shifts match and end times into the device's default time zone, and
 * asks the item model for the texts and the sign-in badge. A null item still produces a card, with
 * null dates and hasContent set to false.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.ui.unit.Dp
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.WindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChipMode
import tv.core.klimt.utils.Orientation

data class ContentCardData(
    val item: NewBrowsableItem?,
    val cardWidth: Dp,
    val cardHeight: Dp,
    val title: String,
    val subtitle: String,
    val caption: String,
    val kickoffDate: DateTime?,
    val streamingStartDate: DateTime?,
    val endDate: DateTime?,
    val hasContent: Boolean,
    val shouldShowTimeChip: Boolean,
    val shouldShowSignInReqBadge: Boolean,
    val ratio: Orientation?
) {
    companion object {
        fun from(
            item: NewBrowsableItem?,
            contentCardMode: ContentCardMode,
            width: Dp,
            windowInfo: WindowInfo,
            ratio: Orientation?,
            isUserAuthenticated: Boolean
        ): ContentCardData {
            val cardWidth = width
            // The height is the width divided by the ratio value, and an explicit ratio wins over
            // the theme's ratio for the current window. For example, a width of 320dp and a ratio
            // value of 1.6 give a height of 200dp.
            val cardHeight = cardWidth.div(
                ratio?.value ?: KlimtTheme.config.ratio(windowInfo).value
            )

            // The match start time is read only for a non-null item, and it is shown in the
            // device's default time zone.
            val kickoffDate = if (item != null) {
                NewBrowsableItem.matchStartTime(item)?.withZone(DateTimeZone.getDefault())
            } else null

            val contentEndDate = item?.contentEndDateTime?.withZone(DateTimeZone.getDefault())

            val title = NewBrowsableItem.title(item)
            val subtitle = NewBrowsableItem.subtitle(item)
            val caption = NewBrowsableItem.caption(item)
            // Unlike the kickoff and end dates, the streaming start date is passed through without
            // being moved to the default time zone.
            val contentStartDate = item?.streamingStartDate
            val hasContent = item != null
            // Given the modes in ContentCardMode, this is false only for Global with showTimeChip
            // false; every other mode uses Compact.
            val shouldShowTimeChip =
                contentCardMode.liveChipMode != LiveScheduleTimeChipMode.None
            val shouldShowSignInRequiredBadge =
                NewBrowsableItem.showSignInRequiredBadge(item, isUserAuthenticated)

            return ContentCardData(
                item = item,
                cardWidth = cardWidth,
                cardHeight = cardHeight,
                title = title,
                subtitle = subtitle,
                caption = caption,
                kickoffDate = kickoffDate,
                streamingStartDate = contentStartDate,
                endDate = contentEndDate,
                hasContent = hasContent,
                shouldShowTimeChip = shouldShowTimeChip,
                shouldShowSignInReqBadge = shouldShowSignInRequiredBadge,
                ratio = ratio
            )
        }
    }
}
