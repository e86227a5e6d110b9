/*
 * Pairs content details with a product bundle into one value, leaving both unchanged; the suspend
 * invoke operator lets an instance be called like a function.
 */
package tv.chili.android.apps.content_details

import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

internal class ContentAndBundleCombiner {
    suspend operator fun invoke(
            contentDetails: ContentDetails,
            productBundle: ProductBundle
    ): Pair<ContentDetails, ProductBundle> {
        return contentDetails to productBundle
    }

}
