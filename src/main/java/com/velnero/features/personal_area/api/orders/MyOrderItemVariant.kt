/*
 * Holds an item variant's name, value, option name and value type, each defaulting to an empty
 * string.
 */
package com.velnero.features.personal_area.api.orders

class MyOrderItemVariant(val variantName: String = "",
                         val value: String = "",
                         val variantOptionName: String = "",
                         val valueType: String = "",)
