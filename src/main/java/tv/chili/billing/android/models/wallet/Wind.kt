/*
 * Mobile customer payment method preset with type WIND and the phone number given at construction,
 * which defaults to empty.
 */
package tv.chili.billing.android.models.wallet

class Wind(phoneNumber: String = "") : MobileCustomerPaymentMethod() {
    init {
        this.phoneNumber = phoneNumber
        type = "WIND"
    }
}
