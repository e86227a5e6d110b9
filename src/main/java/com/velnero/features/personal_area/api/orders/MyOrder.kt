package com.velnero.features.personal_area.api.orders

import tv.chili.common.android.libs.models.PriceModel

/**
 * One order of the signed-in user, as the orders-history service answers it (the fields of the user
 * data's MyAccountOrder, with this package's address, item and transaction models).
 */
data class MyOrder(
    val id: String = "",
    val date: String? = null,
    val status: String? = null,
    val address: MyAccountOrderAddress? = null,
    val shippingCosts: PriceModel? = null,
    val promotionReferenceName: String? = null,
    val transactions: List<TransactionModel>? = null,
    val items: List<MyOrderItem> = emptyList()
)
