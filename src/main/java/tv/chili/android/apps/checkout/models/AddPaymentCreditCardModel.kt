/*
 * Holds a credit card being added at checkout, with its validation result and a save-for-later
 * flag.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.CreditCard

class AddPaymentCreditCardModel(
    paymentType: String,
    var creditCard: CreditCard,
    @CreditCard.CreditCardValidationResponse var validationStatus: Int,
    var savePaymentMethod: Boolean = false
) : AddPaymentMethodModel(paymentType, creditCard)
