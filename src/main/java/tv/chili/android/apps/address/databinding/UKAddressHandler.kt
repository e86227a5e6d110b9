/*
 * Validates a UK address form and reports the result to the Validator. A private overload first
 * runs the inherited nine-field isFormValid. It then adds checks for the title field and the first
 * address line, and its result picks which callback validate calls.
 */
package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import tv.chili.common.android.libs.widgets.SupportTAutocompleteTextView
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.userdata.android.address.AddressModel

class UKAddressHandler(private val context: Context, private val errorText: String, private val prefixErrorText: String, private val phoneNumberErrorText: String, private val prefixAndPhoneNumberErrorText: String, private val validator: AddressHandler.Validator)
    : AddressHandler(context, errorText, prefixErrorText, phoneNumberErrorText, prefixAndPhoneNumberErrorText, validator) {

    private fun isFormValid(newModel: AddressModel, titleName: SupportTEditText, firstName: SupportTEditText, lastName: SupportTEditText, address1: SupportTAutocompleteTextView, zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {
        // The inherited check runs first, and its flag is passed on, so the title and address
        // checks can only keep or lower it.
        var formValidity = isFormValid(newModel, firstName, lastName, zip, city, country, state, phonePrefix, phoneNumber)

        formValidity = checkFieldValidity(titleName, newModel.titleName, formValidity)

        // Clears the error from a previous attempt; it is set again only if firstLine is blank.
        address1.error = null
        if (StringUtils.isBlank(newModel.firstLine)) {
            address1.error = errorText
            formValidity = false
        }
        return formValidity
    }

    fun validate(newModel: AddressModel, titleName: SupportTEditText, firstName: SupportTEditText, lastName: SupportTEditText, address1: SupportTAutocompleteTextView, zip: SupportTEditText, city: SupportTEditText, state: SupportTEditText, country: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText) {
        // Arguments go by name. validate lists state before country, but the overload expects
        // country before state, so this call keeps them matched. Reordering parameters needs care
        // here.
        if (isFormValid(newModel, titleName, firstName, lastName, address1, zip, city, country, state, phonePrefix, phoneNumber)) {
            validator.onValidationConfirmed(newModel)
        } else {
            validator.onValidationRefused()
        }
    }
}
