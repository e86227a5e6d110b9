/*
 * Wraps a PayPal payment method as a checkout payment entry without adding any state.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.Paypal

class AddPaymentPaypalModel(
    paymentType: String,
    paypal: Paypal
) : AddPaymentMethodModel(paymentType, paypal)
