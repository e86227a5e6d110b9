/*
 * Validates the address form with German rules. First name, last name, zip, city and country go
 * through `checkFieldValidity` in turn, with the running result threaded through each call. The
 * phone is then judged from the prefix spinner and the number field. Only when both are filled is
 * the stored number checked by `ChiliStringUtils.validatePhone`. Otherwise a matching error is set
 * on the phone field and the form fails.
 */
package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.userdata.android.address.AddressModel

open class DEAddressHandler : AddressHandler {

    private val context: Context
    private val prefixErrorText: String
    private val phoneNumberErrorText: String
    private val prefixAndPhoneNumberErrorText: String

    /**
     * Passes every argument to the base class and also keeps the context and the three phone
     * messages for use in `isFormValid`.
     */
    constructor(context: Context, errorText: String, prefixErrorText: String, phoneNumberErrorText: String,
                prefixAndPhoneNumberErrorText: String, validator: AddressHandler.Validator) : super(context, errorText, prefixErrorText, phoneNumberErrorText, prefixAndPhoneNumberErrorText, validator) {
        this.context = context
        this.prefixErrorText = prefixErrorText
        this.phoneNumberErrorText = phoneNumberErrorText
        this.prefixAndPhoneNumberErrorText = prefixAndPhoneNumberErrorText
    }

    override fun isFormValid(newModel: AddressModel, firstName: SupportTEditText, lastName: SupportTEditText,
                             zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText,
                             phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {
        // Mandatory validation
        // first name
        var isFormValid = checkFieldValidity(firstName, newModel.firstName, true)
        // last name
        isFormValid = checkFieldValidity(lastName, newModel.lastName, isFormValid)
        // zip
        isFormValid = checkFieldValidity(zip, newModel.zip, isFormValid)
        // city
        isFormValid = checkFieldValidity(city, newModel.city, isFormValid)

        // country
        isFormValid = checkFieldValidity(country, newModel.country, isFormValid)


        // A prefix whose number is -1 counts as no selection. The cast throws if the selected item
        // is not a PhonePrefix.
        val phoneSpinnerSelection = (phonePrefix.selectedItem as PhonePrefix).number != -1
        // Reads the view's text rather than `newModel`, and whitespace-only input counts as unset.
        val phoneNumberSet = StringUtils.isNotBlank(phoneNumber.text.toString())

        // reset phone error
        phoneNumber.error = null

        // Validate phone number only if both phone prefix and phone number are filled
        if (phoneSpinnerSelection && phoneNumberSet) {
            // Checks the full stored number from the model, not the field text. An empty error
            // text means valid, so the mandatory-field result decides.
            val errorText = ChiliStringUtils.validatePhone(context, newModel.phoneNumber)
            return if (StringUtils.isEmpty(errorText)) {
                isFormValid
            } else {
                phoneNumber.error = errorText
                false
            }
        } else {
            // The three conditions exclude one another, so exactly one message is chosen, and it
            // is always shown on the phone number field.
            var phoneNumberError: String? = null
            if (phoneSpinnerSelection && !phoneNumberSet) {
                phoneNumberError = phoneNumberErrorText
            }
            if (!phoneSpinnerSelection && phoneNumberSet) {
                phoneNumberError = prefixErrorText
            }
            if (!phoneSpinnerSelection && !phoneNumberSet) {
                phoneNumberError = prefixAndPhoneNumberErrorText
            }
            phoneNumber.error = phoneNumberError
        }

        // Reached only from the else branch, so a missing prefix or number, including both
        // missing, always fails the form.
        return false
    }
}
