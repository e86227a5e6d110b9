/*
 * Describes one ordered line with product text, quantity, price, variants and catalog redirect
 * fields; as a plain class it has no value-based equals or copy.
 */
package tv.chili.userdata.android.orders_history.models

import tv.chili.common.android.libs.models.PriceModel

class MyAccountOrderItem(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val coverUrl: String? = null,
    val quantity: Int = 0,
    val preorder: Boolean? = false,
    val catalogRedirectType: String? = null,
    val catalogRedirectId: String? = null,
    val variants: List<MyAccountOrderItemVariant> = emptyList(),
    val price: PriceModel? = null
)
