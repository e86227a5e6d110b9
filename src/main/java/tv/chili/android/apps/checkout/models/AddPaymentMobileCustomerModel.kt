/*
 * Tracks a mobile-customer phone entry split into a chosen prefix and a local number. Setting
 * either property rebuilds the wrapped payment method's phone number, so the two parts and the
 * stored number stay in step after each edit.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter

class AddPaymentMobileCustomerModel(
    paymentMethodType: String,
    paymentMethod: MobileCustomerPaymentMethod,
    var prefixAdapter: PhonePrefixAdapter,
    var showOTPInput: Boolean = false
) : AddPaymentMethodModel(paymentMethodType, paymentMethod) {

    var prefixPosition: Int = 0
        set(value) {
            field = value
            updatePaymentMethodNumber()
        }

    var numberWithoutPrefix: String = ""
        set(value) {
            field = value
            updatePaymentMethodNumber()
        }

    var phoneNumberNotValid: Boolean = false

    /**
     * Joins the adapter item's number at the prefix position with the local part; for example,
     * prefix 39 and local 3331234567 give 393331234567.
     */
    private fun updatePaymentMethodNumber() {
        (paymentMethod as MobileCustomerPaymentMethod).phoneNumber = "${prefixAdapter.getItem(prefixPosition)?.number}$numberWithoutPrefix"
    }

    private var paymentMethodPhoneNumber: String = ""

    fun getPaymentMethodPhoneNumber(): String {
        // Reads back the stored number with a leading plus, for example +393331234567.
        return "+${(paymentMethod as MobileCustomerPaymentMethod).phoneNumber}"
    }

    fun setPaymentMethodPhoneNumber(paymentMethodPhoneNumber: String) {
        this.paymentMethodPhoneNumber = paymentMethodPhoneNumber
    }
}
