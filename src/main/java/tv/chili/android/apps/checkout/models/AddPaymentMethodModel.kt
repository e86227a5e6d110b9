/*
 * Shared base for checkout payment entries: type, payment method, and an expanded flag.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.PaymentMethod

open class AddPaymentMethodModel(
    val paymentType: String,
    val paymentMethod: PaymentMethod?,
    var expanded: Boolean = false
)
