/*
 * Gives Compose previews one pairing of the shared single-title sample and the shared content
 * bundle, both built in ContentDetailsHeaderPreview.kt.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class ContentDetailsPreview : PreviewParameterProvider<Pair<ContentDetails, ContentBundle>> {
    override val values: Sequence<Pair<ContentDetails, ContentBundle>>
        get() = sequenceOf(
            Pair(contentDetails, contentBundle)
        )
}
