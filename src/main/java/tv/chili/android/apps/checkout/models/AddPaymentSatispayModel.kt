/*
 * Holds a Satispay phone entry: a prefilled number, a selected prefix position and a prefix
 * adapter; validNumber starts true only for a non-empty prefilled number.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.Satispay
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter

class AddPaymentSatispayModel(
    paymentType: String,
    satispay: Satispay,
    var prefilledNumber: String?,
    var prefixSelectionPosition: Int?,
    var prefixAdapter: PhonePrefixAdapter,
    var validNumber: Boolean = !prefilledNumber.isNullOrEmpty()
) : AddPaymentMethodModel(paymentType, satispay) {

    fun setNumber(value: CharSequence) {
        // Stores the text as a String and leaves validNumber unchanged.
        this.prefilledNumber = value.toString()
    }
}
