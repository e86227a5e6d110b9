/*
 * Stores each non-null product bundle from a flow in the view model's productBundle holder; null
 * emissions leave the previous bundle.
 */
package tv.chili.android.apps.content_details

import kotlinx.coroutines.flow.FlowCollector
import tv.chili.catalog.android.services.retrofit.models.ProductBundle

internal class ProductBundleCollector(
    private val viewModel: ContentDetailsViewModel
): FlowCollector<ProductBundle?> {

    override suspend fun emit(value: ProductBundle?) {
        value?.let {
            viewModel.productBundle.value = it
        }
    }
}
