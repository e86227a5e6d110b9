/*
 * Binds the Satispay phone-number form. setModel stores an AddPaymentSatispayModel, and
 * getPhoneNumber, getPrefixPosition and getError read from it. getError chooses between the
 * empty-number and invalid-number strings passed to the constructor. setSatispayPhoneNumber and
 * setPrefixPosition write user input into the model and notify, so the bound error text is
 * recomputed after each edit.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.checkout.models.AddPaymentSatispayModel

class PaymentMethodSatispayObservable(
    private val context: Context,
    private val satispayEmptyNumberError: String,
    private val satispayInvalidNumbeError: String
) : BaseObservable() {

    private var model: AddPaymentSatispayModel? = null
    private var error: String? = null
    private var phoneNumber: String? = ""

    fun getModel(): AddPaymentSatispayModel? {
        return this.model
    }

    fun setModel(value: AddPaymentSatispayModel?) {
        this.model = value
        this.notifyChange()
    }

    fun getContext(): Context {
        return this.context
    }

    fun setPhoneNumber(value: String?) {
        this.phoneNumber = value
    }

    fun getPhoneNumber(): String? {
        // Returns an empty string when there is no model or prefilled number, which getError
        // treats as an empty number.
        return this.model?.prefilledNumber ?: ""
    }

    fun getSatispayEmptyNumberError() = this.satispayEmptyNumberError

    fun getSatispayInvalidNumbeError() = this.satispayInvalidNumbeError

    fun getPrefixPosition(): Int? {
        // Falls back to the first position, 0, when there is no model or no stored position.
        return this.model?.prefixSelectionPosition ?: 0
    }

    // Without a model or with an invalid number, tell an empty number apart from an invalid one
    fun getError(): String? {
        if (model?.validNumber == true) return null
        // A model with validNumber false and prefilledNumber "" yields satispayEmptyNumberError;
        // with "123" it yields satispayInvalidNumbeError.
        return if (getPhoneNumber().isNullOrEmpty()) satispayEmptyNumberError else satispayInvalidNumbeError
    }

    fun setError(value: String?) {
        this.error = value
    }

    fun setPrefixPosition(value: Int?) {
        model?.prefixSelectionPosition = value
        this.notifyChange()
    }

    fun setSatispayPhoneNumber(value: CharSequence) {
        // Stores the typed text as a String; without a model the input is dropped, but views are
        // still notified.
        model?.prefilledNumber = value.toString()
        this.notifyChange()
    }
}
