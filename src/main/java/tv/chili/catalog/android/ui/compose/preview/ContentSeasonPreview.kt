/*
 * Pairs the shared season sample with the same content bundle the single-title previews use,
 * giving Compose previews one season case.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class ContentSeasonPreview : PreviewParameterProvider<Pair<ContentDetails, ContentBundle>> {
    override val values: Sequence<Pair<ContentDetails, ContentBundle>>
        get() = sequenceOf(
            Pair(seriesContentDetails, contentBundle)
        )
}
