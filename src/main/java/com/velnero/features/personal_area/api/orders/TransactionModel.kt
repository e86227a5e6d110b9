/*
 * Holds a transaction's payment method fields, masked pan, amount and currency.
 */
package com.velnero.features.personal_area.api.orders

/**
 * Amount defaults to 0f rather than null, unlike the other fields.
 */
class TransactionModel(
    val id: String? = null,
    val paymentMethodName: String? = null,
    val paymentMethodId:String? = null,
    val paymentMethodType: String? = null,
    val maskedPan: String? = null,
    val amount: Float? = 0f,
    val currency: String? = null
)
