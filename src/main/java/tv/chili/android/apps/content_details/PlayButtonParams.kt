/*
 * Immutable holder pairing a code and content id with optional dialog, redirect and
 * purchase-option data.
 */
package tv.chili.android.apps.content_details

import kotlin.Pair
import tv.chili.android.apps.models.PurchaseOptions
import tv.chili.billing.android.models.ConvertedProductOption
import tv.chili.billing.android.models.Product

/**
 * Only code and contentId are required; omitted fields default to false or null.
 */
data class PlayButtonParams(
    val code: String,
    val contentId: String,
    val showDialog: Boolean = false,
    val redirectUrl: String? = null,
    val purchaseOptions: PurchaseOptions? = null,
    val oldPurchaseOptions: Pair<Product, List<ConvertedProductOption>>? = null,
)
