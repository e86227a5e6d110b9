/*
 * Collects paired content details and product bundles from a flow and hands each pair to the view
 * model's onContentAndProduct holder.
 */
package tv.chili.android.apps.content_details

import kotlinx.coroutines.flow.FlowCollector
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

internal class ContentAndProductCollector (
    private val viewModel: ContentDetailsViewModel,
) : FlowCollector<Pair<ContentDetails, ProductBundle>>{

    override suspend fun emit(value: Pair<ContentDetails, ProductBundle>) {
        // Each emitted pair overwrites the previously stored pair.
        viewModel.onContentAndProduct.value = value
    }
}
