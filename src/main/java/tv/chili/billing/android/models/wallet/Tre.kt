package tv.chili.billing.android.models.wallet

/**
 * TRE mobile-customer payment method: the phone number is charged, like WIND.
 */
class Tre(phoneNumber: String = "") : MobileCustomerPaymentMethod() {
    init {
        this.phoneNumber = phoneNumber
        type = "TRE"
    }
}
