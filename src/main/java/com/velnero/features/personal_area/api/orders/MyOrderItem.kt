/*
 * Describes one ordered item with display text, quantity, catalog redirect, variants and price.
 */
package com.velnero.features.personal_area.api.orders

import tv.chili.common.android.libs.models.PriceModel

/**
 * This is not a data class, so instances compare by identity; preorder is nullable but defaults to
 * false.
 */
class MyOrderItem(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val coverUrl: String? = null,
    val quantity: Int = 0,
    val preorder: Boolean? = false,
    val catalogRedirectType: String? = null,
    val catalogRedirectId: String? = null,
    val variants: List<MyOrderItemVariant> = emptyList(),
    val price: PriceModel? = null,
    val date: String? = null,
    val status: String? = null
)
