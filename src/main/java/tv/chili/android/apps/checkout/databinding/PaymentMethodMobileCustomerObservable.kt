/*
 * Binds the mobile-customer payment form. setModel swaps in an AddPaymentMobileCustomerModel and
 * notifies, and the getters derive visibility, error text, phone number, prefix position and flags
 * from that model. User input flows back through setUserNumber, setAsDefault, setSavePaymentMethod
 * and setOtp(CharSequence), which write into the model or its paymentMethod. Those that change
 * visible state call notifyChange so bound views re-read. The default, OTP and save values live on
 * paymentMethod, reached by casting the model to AddPaymentMethodModel and its paymentMethod to
 * MobileCustomerPaymentMethod.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentMobileCustomerModel
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod

class PaymentMethodMobileCustomerObservable(
    private val context: Context
) : BaseObservable() {

    private var model: AddPaymentMobileCustomerModel? = null
    private var save: Boolean? = false
    private var otpFieldVisible: Boolean? = false
    private var defaultMethodVisible: Boolean? = false
    private var phoneNumber: String? = ""
    private var addedMethodPhoneNumber: String? = ""
    private var phoneNumberError: String? = ""
    private var otp: String? = ""
    private var prefixPosition: Int? = 0
    private var defaultSelected: Boolean? = false

    fun getModel(): AddPaymentMobileCustomerModel? {
        return this.model
    }

    fun setModel(value: AddPaymentMobileCustomerModel?) {
        this.model = value
        this.notifyChange()
    }

    fun getContext(): Context {
        return this.context
    }

    fun getOtpFieldVisible(): Boolean? {
        return this.model?.showOTPInput
    }

    fun getDefaultMethodVisible(): Boolean? {
        // The default-method option shows only when the OTP input is hidden and the method is
        // being saved: showOTPInput false with preapproval true gives true. A null model gives
        // false without calling getSave.
        return this.model?.showOTPInput == false && this.getSave() == true
    }

    fun setOtpFieldVisible(value: Boolean?) {
        this.otpFieldVisible = value
    }

    fun setDefaultMethodVisible(value: Boolean?) {
        this.defaultMethodVisible = value
    }

    fun getPhoneNumberError(): String? {
        // The error string is returned only when the model flags the number as invalid; otherwise
        // the result is null.
        if (model?.phoneNumberNotValid == true) return context.getString(R.string.add_payment_mobile_customer_phone_error)
        return null
    }

    fun setPhoneNumber(value: String?) {
        this.phoneNumber = value
    }

    fun setPhoneNumberError(value: String?) {
        this.phoneNumberError = value
    }

    fun getAddedMethodPhoneNumber(): String? {
        // The number shown for an added method comes from the model, not from the field that
        // setAddedMethodPhoneNumber writes.
        return this.model?.getPaymentMethodPhoneNumber()
    }

    fun setAddedMethodPhoneNumber(value: String?) {
        this.addedMethodPhoneNumber = value
    }

    fun getPhoneNumber(): String? {
        return this.model?.numberWithoutPrefix
    }

    fun setOtp(value: String?) {
        this.otp = value
    }

    fun getPrefixPosition(): Int? {
        return this.model?.prefixPosition
    }

    fun setPrefixPosition(value: Int?) {
        this.prefixPosition = value
    }

    fun getDefaultSelected(): Boolean? {
        // Reads the default flag from paymentMethod; the result is false when the model is not an
        // AddPaymentMethodModel or has no payment method.
        return (model as? AddPaymentMethodModel)?.paymentMethod?.default ?: false
    }

    fun setDefaultSelected(value: Boolean?) {
        this.defaultSelected = value
    }

    /**
     * Writes the flag into paymentMethod when one is present and notifies in every case, so bound
     * views re-read getDefaultSelected.
     */
    fun setAsDefault(value: Boolean) {
        (model as? AddPaymentMethodModel)?.paymentMethod?.let {
            it.default = value
        }
        this.notifyChange()
    }

    fun getOtp(): String? {
        // The OTP is kept on the mobile-customer payment method, where setOtp(CharSequence) stores
        // it as a String.
        return ((model as? AddPaymentMethodModel)?.paymentMethod as MobileCustomerPaymentMethod).otp
    }

    fun setOtp(value: CharSequence) {
        ((model as? AddPaymentMethodModel)?.paymentMethod as MobileCustomerPaymentMethod).otp = value.toString()
    }

    fun getSave(): Boolean? {
        // The save state is the preapproval flag, which setSavePaymentMethod keeps equal to
        // remind.
        return ((model as? AddPaymentMethodModel)?.paymentMethod as MobileCustomerPaymentMethod).preapproval
    }

    /**
     * Sets preapproval and remind to the same value. The notify refreshes getDefaultMethodVisible,
     * which depends on getSave.
     */
    fun setSavePaymentMethod(value: Boolean) {
        ((model as? AddPaymentMethodModel)?.paymentMethod as MobileCustomerPaymentMethod).preapproval = value
        ((model as? AddPaymentMethodModel)?.paymentMethod as MobileCustomerPaymentMethod).remind = value
        this.notifyChange()
    }

    fun setSave(value: Boolean?) {
        this.save = value
    }

    fun setUserNumber(number: CharSequence) {
        // Only the number without the prefix is stored; notifying refreshes getPhoneNumber, which
        // reads the same field.
        model?.numberWithoutPrefix = number.toString()
        this.notifyChange()
    }
}
