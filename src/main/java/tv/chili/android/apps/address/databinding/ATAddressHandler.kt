package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.userdata.android.address.AddressModel

class ATAddressHandler(private val context: Context, errorText: String, private val prefixErrorText: String, private val phoneNumberErrorText: String, private val prefixAndPhoneNumberErrorText: String, validator: AddressHandler.Validator)
    : AddressHandler(context, errorText, prefixErrorText, phoneNumberErrorText, prefixAndPhoneNumberErrorText, validator) {


    override fun isFormValid(newModel: AddressModel, firstName: SupportTEditText, lastName: SupportTEditText, zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {

        // Each call clears or sets its own field's error whatever the earlier result, so every
        // blank field is flagged at once. isValid can only move from true to false.
        var isValid = checkFieldValidity(firstName, newModel.firstName, true)
        isValid = checkFieldValidity(lastName, newModel.lastName, isValid)
        isValid = checkFieldValidity(zip, newModel.zip, isValid)
        isValid = checkFieldValidity(city, newModel.city, isValid)
        isValid = checkFieldValidity(country, newModel.country, isValid)
        // A prefix number of -1 means that no prefix is selected.
        val isPrefixPresent = (phonePrefix.getSelectedItem() as PhonePrefix).number != -1
        val isPhoneNumberPresent = StringUtils.isNotBlank(phoneNumber.getText().toString())
        // Clears the phone error first so that an old message disappears once the phone input
        // passes.
        phoneNumber.setError(null)
        if (isPrefixPresent && isPhoneNumberPresent) {
            // Presence is judged from the widget text, but the format check runs on
            // newModel.phoneNumber.
            val error = ChiliStringUtils.validatePhone(context, newModel.phoneNumber)
            if (StringUtils.isBlank(error)) {
                // This is the only path that returns isValid. For example, if the prefix is set,
                // the number is blank and all names are filled, phoneNumberErrorText is shown and
                // the method returns false.
                return isValid
            } else {
                phoneNumber.setError(error)
            }
        } else if (isPrefixPresent && !isPhoneNumberPresent) {
            phoneNumber.setError(phoneNumberErrorText)
        } else if (!isPrefixPresent && isPhoneNumberPresent) {
            phoneNumber.setError(prefixErrorText)
        } else {
            phoneNumber.setError(prefixAndPhoneNumberErrorText)
        }
        return false
    }
}
