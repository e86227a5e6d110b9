package tv.chili.billing.android.checkout.models

import tv.chili.common.android.libs.models.PriceModel

/**
 * The totals row of the checkout (CheckoutViewModel.syncTotal, CheckoutAdapter): the order's price, the number of
 * items, the promo code applied (null: none), the titles of the items the order rejected, and whether it ships.
 */
data class TotalItem(
    var numItems: Int = 0,
    var total: PriceModel = PriceModel(),
    var promocodeName: String? = null,
    var rejectedItems: List<String>? = null,
    var hasShippings: Boolean = false
)
