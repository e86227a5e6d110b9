/*
 * Holds one chosen variant option of an ordered item as strings.
 */
package tv.chili.userdata.android.orders_history.models

class MyAccountOrderItemVariant(
    val variantName: String = "",
    val value: String = "",
    val variantOptionName: String = "",
    val valueType: String = ""
)
