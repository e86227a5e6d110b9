/*
 * Models one order in an account's order history, grouping its status, delivery address, shipping
 * costs, promotion, payment transactions and item lines; only id and items are non-null,
 * defaulting to empty.
 */
package tv.chili.userdata.android.orders_history.models

import androidx.annotation.StringDef
import tv.chili.common.android.libs.models.PriceModel

data class MyAccountOrder(
    val id: String = "",
    val date: String? = null,
    @OrderStatusType
    val status: String? = null,
    val address: MyAccountOrderAddress? = null,
    val shippingCosts: PriceModel? = null,
    val promotionReferenceName: String? = null,
    val transactions: List<MyAccountTransactionModel>? = null,
    val items: List<MyAccountOrderItem> = emptyList()
) {

    /**
     * Source-only retention means lint checks status strings at compile time, but at runtime any
     * string, or null, can still be stored.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        DELIVERED,
        DELIVERING,
        CONFIRMED,
        BACKORDER,
        PAID,
        PROCESSING,
        TRANSFER
    )
    annotation class OrderStatusType

    companion object {
        const val DELIVERED = "DELIVERED"
        const val DELIVERING = "DELIVERING"
        const val BACKORDER = "BACKORDER"
        const val CONFIRMED = "CONFIRMED"
        const val PAID = "PAID"
        const val PROCESSING = "PROCESSING"
        const val TRANSFER = "TRANSFER"
    }
}
