/*
 * Holds one checkout payment row for data binding: a PaymentMethod, the amount to pay, wallet
 * values and a selected flag, each set through plain setters. The derived properties branch on the
 * runtime subtype of paymentMethod and read localized labels through context. These properties are
 * the type label, brand name, masked info, holder name, OTP visibility and PSD2 warning. No setter
 * here calls notifyChange or notifyPropertyChanged.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.models.wallet.Paypal
import tv.chili.billing.android.models.wallet.Play
import tv.chili.billing.android.models.wallet.Satispay
import tv.chili.billing.android.models.wallet.Tre
import tv.chili.billing.android.models.wallet.Wind
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliStringUtils

class CheckoutPaymentsItemObservable(
    private val context: Context?
) : BaseObservable() {

    /* -------------------------------- B-LAYER -------------------------------- */

    private var amountToPayPM: PriceModel? = null

    private var currentWalletValue: Float = 0f

    private var remainingWalletValue: Float = 0f

    private var selectedPayment: Boolean = false

    /**
     * Only a MobileCustomerPaymentMethod stores an OTP; other types read as "" and writes to them
     * are dropped.
     */
    var otp: String?
        get() = if (paymentMethod is MobileCustomerPaymentMethod) (paymentMethod as MobileCustomerPaymentMethod).otp else ""
        set(value) {
            (paymentMethod as? MobileCustomerPaymentMethod)?.run { this.otp = value }
        }
    /**
     * Converts the text and routes it through the otp setter, so it is also a no-op for non-mobile
     * methods.
     */
    fun setOtp(value: CharSequence) {
        otp = value.toString()
    }

    /**
     * The OTP field shows only for a mobile method whose getId() is null.
     */
    val otpFieldVisible: Boolean
        get() = paymentMethod is MobileCustomerPaymentMethod && (paymentMethod as MobileCustomerPaymentMethod).getId() == null

    /* ----------------------------- DOWNWARD LAYER ----------------------------- */

    private var paymentMethod: PaymentMethod? = null


    /* -------------------------------- A-LAYER --------------------------------- */

    fun getAmountToPayPM(): PriceModel? {
        return amountToPayPM
    }

    fun setAmountToPayPM(value: PriceModel?) {
        amountToPayPM = value
    }

    fun getContext() : Context? {
        return context
    }

    fun getCurrentWalletValue(): Float {
        return this.currentWalletValue
    }

    fun setCurrentWalletValue(value: Float) {
        currentWalletValue = value
    }

    fun isChecked(): Boolean {
        return selectedPayment
    }

    fun getPaymentMethod(): PaymentMethod? {
        return paymentMethod
    }
    fun setPaymentMethod(value: PaymentMethod?) {
        paymentMethod = value
    }

    fun getPaymentMethodAmount(): String? {
        // Returns "" when no method is set. Otherwise it formats the final price, falling back to
        // 0 with a null currency when amountToPayPM is null.
        return if(paymentMethod != null) ChiliStringUtils.formatMoney(context, amountToPayPM?.getFinalPrice() ?: 0f, amountToPayPM?.currency) else ""
    }

    fun getRemainingWalletValue(): Float {
        return this.remainingWalletValue
    }

    fun setRemainingWalletValue(value: Float) {
        remainingWalletValue = value
    }

    fun getSelectedPayment(): Boolean {
        return this.selectedPayment
    }

    fun setSelectedPayment(value: Boolean) {
        selectedPayment = value
    }

    fun getWalletAmountToPay(): String? {
        // Formats currentWalletValue even when it is 0, so callers check isWalletAvailable before
        // showing it.
        return ChiliStringUtils.formatMoney(context, currentWalletValue, amountToPayPM?.currency)
    }

    fun getWalletBalance(): String? {
        // Null without a context; otherwise the formatted remaining balance is placed into the
        // gift card amount label.
        return context?.let { it.getString(R.string.checkout_giftcard_item_amount_label, ChiliStringUtils.formatMoney(it, remainingWalletValue, amountToPayPM?.currency)) }
    }

    fun isPaymentMethodAvailable(): Boolean {
        return paymentMethod != null
    }

    fun isTotalAvailable(): Boolean {
        return amountToPayPM != null
    }

    fun isWalletAvailable(): Boolean {
        // Only a strictly positive wallet value counts, so 0 or a negative value hides the wallet.
        return this.currentWalletValue > 0f
    }

    val showPsd2Warning : Boolean
        get() {
            (paymentMethod as? CreditCard)?.let {
                // A card warns unless getGrandfather() is true, and a null flag warns too; for
                // example false becomes not() = true, so the warning shows. Non-card methods fall
                // through to false.
                return it.getGrandfather()?.not() ?: true
            }

            return false
        }

    val paymentMethodType: String?
        get() = when(paymentMethod) {
            // A null method gives null, the listed subtypes give localized labels, and any other
            // subtype gives "".
            null -> null
            is CreditCard -> context?.getString(R.string.payment_transaction_credit_card)
            is Paypal -> context?.getString(R.string.payment_transaction_paypal)
            is Satispay -> context?.getString(R.string.payment_transaction_satispay)
            is Play -> context?.getString(R.string.payment_transaction_play)
            is Wind -> context?.getString(R.string.payment_transaction_wind)
            is Tre -> context?.getString(R.string.payment_transaction_tre)
            else -> { "" }
        }

    /**
     * There is no null branch here: a null method reaches else and yields null through the safe
     * call, while unlisted subtypes use getType(). Cards are named by brand.
     */
    val paymentMethodName: String?
        get() = when(paymentMethod) {
            is CreditCard -> getCreditCardTypeName((paymentMethod as CreditCard).getCardNumber())
            is Paypal -> context?.getString(R.string.payment_transaction_paypal)
            is Satispay -> context?.getString(R.string.payment_transaction_satispay)
            is Play -> context?.getString(R.string.payment_transaction_play)
            is Wind -> context?.getString(R.string.payment_transaction_wind)
            is Tre -> context?.getString(R.string.payment_transaction_tre)
            else -> { paymentMethod?.getType() }
        }

    val paymentMethodInfo: String?
        get() = when(paymentMethod) {
            null -> null
            is CreditCard -> {
                // Groups the digits as "1234 5678 9012 3456..."
                val cleanCardNumber = (paymentMethod as CreditCard).getCardNumber().replace(" ", "")

                // substring needs the cleaned number to have at least 12 characters; the last
                // chunk takes everything after index 12, so "1234567890123456789" gives "1234 5678
                // 9012 3456789".
                val chunk1 = cleanCardNumber.substring(0,4)
                val chunk2 = cleanCardNumber.substring(4, 8)
                val chunk3 = cleanCardNumber.substring(8, 12)
                val chunk4 = cleanCardNumber.substring(12, cleanCardNumber.length)

                chunk1 + " " + chunk2 + " " + chunk3 + " " + chunk4
            }
            is Paypal -> (paymentMethod as Paypal).getAccount()
            is Satispay -> (paymentMethod as Satispay).getPhoneNumber()
            is Play -> (paymentMethod as Play).phoneNumber
            is MobileCustomerPaymentMethod -> (paymentMethod as MobileCustomerPaymentMethod).phoneNumber
            else -> { "" }
        }

    /**
     * Only credit cards have extra info, namely the holder's full name.
     */
    val paymentMethodExtraInfo: String?
        get() = when(paymentMethod) {
            null -> null
            is CreditCard -> (paymentMethod as CreditCard).getFullName()
            else -> { "" }
        }

    fun isPaymentMethodExtraInfoAvailable(): Boolean? {
        // Returns null rather than false when no method is set, because the property itself is
        // null.
        return paymentMethodExtraInfo?.isNotBlank()
    }

    fun isPaymentMethodInfoAvailable(): Boolean? {
        return paymentMethodInfo?.isNotBlank()
    }

    /*** UTILS  ***/

    private fun getCreditCardTypeName(number: String): String? {
        // Used when none of the brand patterns matches.
        val defaultCreditCardName = context?.getString(R.string.payment_transaction_credit_card)

        // Removes all whitespace, not just spaces, before matching.
        val cleanNumber = number.replace("\\s+".toRegex(),"");

        // Patterns are tried top to bottom and the first match wins. [0-9-X] accepts digits, '-'
        // and 'X'. For example "5412 34XX XXXX 1234" cleans to "541234XXXXXX1234"; it fails
        // Maestro because 4 is not in [06789], then matches Mastercard on 5[1-5].
        return when {
            Regex("^(5[06789]|6)[0-9-X]{0,}$").matches(cleanNumber) -> context?.getString(R.string.credit_card_maestro_label)
            Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9-X]{0,}$").matches(cleanNumber) -> context?.getString(R.string.credit_card_mastercard_label)
            // A Visa number needs "4" followed by at least six more accepted characters.
            Regex("^4[0-9-X]{6,}$").matches(cleanNumber) -> context?.getString(R.string.credit_card_visa_label)
            Regex("^(4026|417500|4508|4844|491(3|7))").matches(cleanNumber) -> context?.getString(R.string.credit_card_visa_el_label)
            // Amex matches "3" plus exactly 14 characters, 15 in total.
            Regex("^3[0-9-X]{14}$").matches(cleanNumber) -> context?.getString(R.string.credit_card_amex_label)
            else -> defaultCreditCardName
        }
    }
}
