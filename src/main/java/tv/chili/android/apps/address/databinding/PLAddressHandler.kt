/*
 * Validates a Polish address form. Five text fields are checked against the model by threading one
 * running flag through checkFieldValidity. Then the phone prefix spinner and the phone number
 * field are checked together, and exactly one error message is placed on the phone number field. A
 * phone failure returns false right away. Field errors that were already set stay in place.
 */
package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.widgets.SupportTEditText
import tv.chili.userdata.android.address.AddressModel

open class PLAddressHandler(private val context: Context, errorText: String, private val prefixErrorText: String, private val phoneNumberErrorText: String, private val prefixAndPhoneNumberErrorText: String, validator: AddressHandler.Validator)
    : AddressHandler(context, errorText, prefixErrorText, phoneNumberErrorText, prefixAndPhoneNumberErrorText, validator) {

    override fun isFormValid(newModel: AddressModel, firstName: SupportTEditText, lastName: SupportTEditText, zip: SupportTEditText, city: SupportTEditText, country: SupportTEditText, state: SupportTEditText, phonePrefix: AppCompatSpinner, phoneNumber: SupportTEditText): Boolean {
        var formValidity = true
        // Each call receives the flag built so far and returns the new one, so all five fields are
        // checked even after one fails.
        formValidity = checkFieldValidity(firstName, newModel.firstName, formValidity)
        formValidity = checkFieldValidity(lastName, newModel.lastName, formValidity)
        formValidity = checkFieldValidity(zip, newModel.zip, formValidity)
        formValidity = checkFieldValidity(city, newModel.city, formValidity)
        formValidity = checkFieldValidity(country, newModel.country, formValidity)

        // The spinner must have a selected PhonePrefix. A null selection makes this non-null cast
        // throw.
        val selectedPhonePrefix = phonePrefix.selectedItem as PhonePrefix

        // A prefix number of -1 counts as no valid prefix chosen.
        val validPrefix = selectedPhonePrefix.number != -1

        val validNumber = StringUtils.isNotBlank(phoneNumber.text.toString())

        var errorText: String? = null

        // Clears any earlier error, so a valid phone leaves the field without a message.
        phoneNumber.error = errorText
        if (validPrefix && validNumber) {
            val phone = newModel.phoneNumber
            // A non-blank result is treated as the message to show. For example, a returned
            // message stops validation here.
            val error = ChiliStringUtils.validatePhone(context, phone)
            if (!StringUtils.isBlank(error)) {
                phoneNumber.error = error
                return false
            }
        } else {

            // The three checks cover every remaining combination. For example, prefix -1 with
            // number "123" selects prefixErrorText, and prefix -1 with a blank number selects the
            // combined message.
            if (validPrefix && !validNumber) {
                errorText = phoneNumberErrorText

            }

            if (!validPrefix && validNumber) {
                errorText = prefixErrorText
            }

            if (!validPrefix && !validNumber) {
                errorText = prefixAndPhoneNumberErrorText
            }

            phoneNumber.error = errorText

            return false
        }

        // Reached only when the phone part passed, so the result depends only on the five field
        // checks.
        return formValidity
    }
}
