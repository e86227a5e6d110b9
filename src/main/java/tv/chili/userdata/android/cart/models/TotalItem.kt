/*
 * Holds cart totals: amounts, currency, item count and the optionally selected shipping cost
 * option.
 */
package tv.chili.userdata.android.cart.models

import tv.chili.userdata.android.shippings.ShippingCostItem

data class TotalItem (
    var total: Float = 0.toFloat(),
    var subTotal: Float = 0.toFloat(),
    var currency: String = "",
    var numItems: Int = 0,
    var selectedShipping: ShippingCostItem? = null,
    var hasShippings: Boolean = false
)
