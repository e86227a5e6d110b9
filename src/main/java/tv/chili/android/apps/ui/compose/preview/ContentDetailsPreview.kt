/*
 * Offers one preview that passes the shared details and bundle samples together as a pair.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.Pair
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class ContentDetailsPreview : PreviewParameterProvider<Pair<ContentDetails, ContentBundle>> {

    /**
     * Returns the same two package-level instances on every read; only the Pair wrapper is new
     * each time.
     */
    override val values: Sequence<Pair<ContentDetails, ContentBundle>>
        get() = sequenceOf(Pair(contentDetails, contentBundle))
}
