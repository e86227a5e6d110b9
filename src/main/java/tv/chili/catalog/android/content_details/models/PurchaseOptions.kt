package tv.chili.catalog.android.content_details.models

import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.Relevant

/* --------------------------- Data classes --------------------------------*/
data class PurchaseOptions(
    var convertedProductOptions: List<ConvertedProductOption>,
    var relevants: List<Relevant>
)
