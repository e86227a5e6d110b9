package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.userdata.android.address.AddressModel

open class AddressHandler(private val context: Context, private val errorText: String, private val prefixErrorText: String, private val phoneNumberErrorText: String, private val prefixAndPhoneNumberErrorText: String, private val validator: Validator) {

    private fun isFormValid(newModel: AddressModel, firstName: SupportTEditText,lastName: SupportTEditText, address1: SupportTEditText, zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {
        val isValid = isFormValid(newModel, firstName, lastName, zip, city, country, state, phonePrefix, phoneNumber)
        return checkFieldValidity(address1, newModel.firstLine, isValid);
    }
    /**
     * Requires first name, last name, zip, city, country and state, plus a valid phone number with
     * a prefix.
     */
    open fun isFormValid(newModel: AddressModel, firstName: SupportTEditText, lastName: SupportTEditText, zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {
        var isValid = checkFieldValidity(firstName, newModel.firstName, true)
        isValid = checkFieldValidity(lastName, newModel.lastName, isValid);
        isValid = checkFieldValidity(zip, newModel.zip, isValid);
        isValid = checkFieldValidity(city, newModel.city, isValid);
        isValid = checkFieldValidity(country, newModel.country, isValid);
        isValid = checkFieldValidity(state, newModel.state, isValid);
        val  isPrefixPresent = (phonePrefix.selectedItem as PhonePrefix).number != -1;
        val isPhoneNumberPresent = StringUtils.isNotBlank(phoneNumber.text.toString());
        phoneNumber.setError(null);
        // There are four cases. With both prefix and number, the number's format is validated.
        // With only a prefix, phoneNumberErrorText is shown. With only a number, prefixErrorText
        // is shown. With neither, prefixAndPhoneNumberErrorText is shown. A phone number is
        // therefore always required.
        if(isPrefixPresent && isPhoneNumberPresent ) {
            val error = ChiliStringUtils.validatePhone(context, newModel.phoneNumber);
            if(StringUtils.isBlank(error)) {
                // This is the only successful exit. Every other branch falls through to return
                // false.
                return isValid;
            } else {
                phoneNumber.setError(error);
            }
        } else if(isPrefixPresent && !isPhoneNumberPresent) {
            phoneNumber.setError(phoneNumberErrorText);
        } else if(!isPrefixPresent && isPhoneNumberPresent) {
            phoneNumber.setError(prefixErrorText);
        } else {
            phoneNumber.setError(prefixAndPhoneNumberErrorText);
        }
        return false;
    }

    /**
     * Clears the field error, then sets errorText if value is null, empty or whitespace. It
     * returns false in that case and otherwise passes the current status through. For example,
     * (blank, true) gives false and (filled, false) gives false, so a failure is never undone.
     */
    public fun checkFieldValidity(supportTEditText: SupportTEditText, value: String?, currentValidityStatus: Boolean): Boolean {
        var currentValidityStatus = currentValidityStatus
        supportTEditText.setError(null)
        if (StringUtils.isBlank(value)) {
            supportTEditText.setError(errorText)
            currentValidityStatus = false
        }
        return currentValidityStatus
    }

    /**
     * The state and country parameters come in a different order from the overload's, but they are
     * passed on by name, so each widget reaches its matching check.
     */
    fun validate(newModel: AddressModel, firstName: SupportTEditText, lastName: SupportTEditText, address1: SupportTEditText, zip: SupportTEditText, city: SupportTEditText, state: SupportTEditText, country: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText) {
        if (isFormValid(newModel, firstName, lastName, address1, zip, city, country, state, phonePrefix, phoneNumber)) {
            validator.onValidationConfirmed(newModel)
        } else {
            validator.onValidationRefused()
        }
    }

    /**
     * Each validate call invokes exactly one of these two methods.
     */
    interface Validator {
        fun onValidationConfirmed(newAddress: AddressModel)

        fun onValidationRefused()
    }
}
