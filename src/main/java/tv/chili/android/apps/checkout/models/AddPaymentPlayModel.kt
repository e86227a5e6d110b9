/*
 * Holds a Play phone entry: a prefilled number, a selected prefix position and a prefix adapter;
 * validNumber starts true only for a non-empty prefilled number.
 */
package tv.chili.android.apps.checkout.models

import tv.chili.billing.android.models.wallet.Play
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter

class AddPaymentPlayModel(
    paymentType: String,
    play: Play,
    var prefilledNumber: String?,
    var prefixSelectionPosition: Int?,
    var prefixAdapter: PhonePrefixAdapter,
    var validNumber: Boolean = !prefilledNumber.isNullOrEmpty()
) : AddPaymentMethodModel(paymentType, play) {

    fun setNumber(value: CharSequence) {
        // Stores the text as a String and leaves validNumber unchanged.
        this.prefilledNumber = value.toString()
    }
}
