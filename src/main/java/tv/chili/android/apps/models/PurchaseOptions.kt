/*
 * Groups a product bundle with its converted product options and its relevants.
 */
package tv.chili.android.apps.models

import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

/**
 * All three fields are var, so holders can replace them after creation.
 */
data class PurchaseOptions(
    var product: ProductBundle,
    var convertedProductOptions: List<ConvertedProductOption>,
    var relevants: List<Relevant>
)
