/*
 * Feeds one preview with the shared details and bundle samples as a pair, so a details preview
 * gets matching data from the same top-level values in this package.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class ContentDetailsPreview : PreviewParameterProvider<Pair<ContentDetails, ContentBundle>> {
    override val values
        get() =
            sequenceOf(
                Pair(contentDetails, contentBundle),
            )
}
