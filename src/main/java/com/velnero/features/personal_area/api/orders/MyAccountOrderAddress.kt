/*
 * Holds one order address as a data class, so equality and copy() cover every field.
 */
package com.velnero.features.personal_area.api.orders

/**
 * Required fields default to empty strings and optional ones default to null.
 */
data class MyAccountOrderAddress(
    val lastName: String = "",
    val notes: String? = null,
    val firstLine: String = "",
    val careOf: String? = null,
    val secondLine: String? = null,
    val city: String = "",
    val name: String = "",
    val zipCode: String = "",
    val state: String? = null,
    val country: String = "",
    val phoneNumber: String? = null,
    val title: String? = null,
    val firstName: String = "",
)
