/*
 * Maps an optional LiveContent, a card mode, a width and window info into the values a
 * live-schedule content card displays. The companion's from resolves the aspect ratio, derives the
 * height, and fills the text fields with empty-string fallbacks, so a null item still yields a
 * card, with hasContent false. Only Global mode with a rendition tag switches the title source and
 * fills the third row.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.ui.unit.Dp
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.TitleTemplate
import tv.core.klimt.WindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

/**
 * Pure data mapping from LiveContent + context to card display data.
 * No Compose dependencies except Dp.
 */
data class ContentCardData(
    val item: LiveContent?,
    val cardWidth: Dp,
    val cardHeight: Dp,
    val title: String,
    val seasonText: String,
    val stageText: String,
    val thirdRowText: String?,
    val browsableItem: NewBrowsableItem?,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val hasContent: Boolean,
    val hasRenditionTag: Boolean,
    val shouldShowTimeChip: Boolean,
    val ratio: Orientation? = null,
) {
    companion object {
        fun from(
            item: LiveContent?,
            mode: ContentCardMode,
            cardWidth: Dp,
            windowInfo: WindowInfo,
            ratio: Orientation? = null,
        ): ContentCardData {
            // An explicit ratio wins; otherwise the theme config picks one for the window. The
            // stored ratio field keeps the caller's argument, which may be null.
            val resolvedRatio = ratio ?: KlimtTheme.config.ratio(windowInfo)
            // Height is width divided by the ratio value, so a 160.dp width with a value of 1.6
            // gives 100.dp.
            val cardHeight = cardWidth.div(resolvedRatio.value)

            // Start and end dates are shifted into the device's default time zone for display.
            return ContentCardData(
                item = item,
                cardWidth = cardWidth,
                cardHeight = cardHeight,
                title = if (mode is ContentCardMode.Global && mode.renditionTag != null) {
                    // If matchTitle returns null, the plain item title is used instead.
                    item?.let { with(LiveContent) { it.matchTitle() } } ?: item?.title
                } else {
                    item?.title
                } ?: "",
                seasonText = item?.titleTemplate?.season ?: "",
                stageText = item?.let { with(LiveContent) { it.stage() } } ?: "",
                thirdRowText = if (mode is ContentCardMode.Global) {
                    // The third row needs both a tag and a title template; if either is missing it
                    // stays null.
                    mode.renditionTag?.let { tag ->
                        item?.titleTemplate?.let { TitleTemplate.cardThirdRowText(it, tag) }
                    }
                } else {
                    null
                },
                browsableItem = item?.let { with(LiveContent) { it.toNewBrowsableItem() } },
                startDate = item
                    ?.let { with(LiveContent) { it.matchStartTime() } }
                    ?.withZone(DateTimeZone.getDefault()),
                endDate = item?.endDate?.withZone(DateTimeZone.getDefault()),
                hasContent = item != null,
                hasRenditionTag = mode is ContentCardMode.Global && mode.renditionTag != null,
                shouldShowTimeChip = LiveContent.showTimeChip(item),
                ratio = ratio,
            )
        }
    }
}
