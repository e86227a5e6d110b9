/*
 * Supplies one live-content preview input as a triple of content details, bundle and countdown.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

/**
 * seriesContentDetails and contentBundle are referenced without an import, so they resolve to
 * top-level values in this package.
 */
class LiveContentPreview : PreviewParameterProvider<Triple<ContentDetails, ContentBundle, Countdown>> {
    override val values: Sequence<Triple<ContentDetails, ContentBundle, Countdown>>
        get() = sequenceOf(
            Triple(
                seriesContentDetails,
                contentBundle,
                // 6 days, 10 hours, 48 minutes and 7 seconds in milliseconds
                Countdown(null, "20.06.2030 - 09.00", 557287000L)
            )
        )
}
