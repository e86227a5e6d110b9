/*
 * Backs an address edit form with two models: getters read the original `model`, while setters
 * write into the working copy `newModel`. Setting `model` replaces the working copy and calls
 * notifyChange so every bound view refreshes. Phone numbers are stored in `newModel` as "+", then
 * the selected prefix's number, then the national digits. Getters strip the prefix again by
 * parsing with libphonenumber against `country`. The prefix spinner's start position comes from
 * the stored phone number when a model exists, and from the country otherwise.
 */
package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.view.View
import android.widget.AdapterView
import androidx.databinding.BaseObservable
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import tv.chili.common.android.libs.data.DataBuilder
import tv.chili.userdata.android.address.AddressModel

open class AddressObservable(private val globalCountry: String) : BaseObservable() {

    /**
     * A null address leaves `newModel` untouched but still triggers notifyChange.
     */
    var model: AddressModel? = null
        set(address) {
            field = address
            if (address != null) {
                newModel = address.copy()
            }
            notifyChange()
        }

    /**
     * Index into `phonePrefixes` that is used whenever a phone number is rebuilt; it starts at 0
     * until the spinner reports a selection.
     */
    var selectedPrefixItemPosition: Int = 0
    /**
     * Working model used before any `model` is set; `globalCountry` is its country argument and
     * the text fields start empty or null.
     */
    var newModel: AddressModel = AddressModel("", null, null, null, "", "", null, null, globalCountry, "", null, "", "", null, false)
    val phonePrefixes = DataBuilder.buildInternationalPhonePrefixes()

    /**
     * When a new prefix is picked, the stored number is stripped of its current prefix and
     * rebuilt, e.g. "+49301234" with prefix 39 gives "+39301234". If stripping yields "" (for
     * example on a parse failure), the stored number is left unchanged.
     */
    var selectedPrefixPositionListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedPrefixItemPosition = position
            val phoneNumber = getPhoneNumberWithoutPrefix(newModel.phoneNumber)
            if (StringUtils.isNotEmpty(phoneNumber)) {
                newModel.phoneNumber = "+" + phonePrefixes[selectedPrefixItemPosition].number + phoneNumber
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {

        }
    }

    /**
     * Same pattern for the text properties below: the getter reads `model` and returns null when
     * there is no model or the value is empty, and the setter writes `newModel` and turns null
     * into "".
     */
    var careOf: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.careOf)) model!!.careOf else null
        set(careOf) {
            newModel.careOf = careOf ?: ""
        }

    var city: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.city)) model!!.city else null
        set(city) {
            newModel.city = city ?: ""
        }

    /**
     * Falls back to `globalCountry` without a model; this value is also the default region for
     * every phone parse here.
     */
    var country: String
        get() = if (model != null) model!!.country else globalCountry
        set(country) {
            newModel.country = country
        }

    var firstLine: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.firstLine)) model!!.firstLine else null
        set(firstAddressLine) {
            newModel.firstLine = firstAddressLine ?: ""
        }

    var firstName: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.firstName)) model!!.firstName else null
        set(firstName) {
            newModel.firstName = firstName ?: ""
        }

    var lastName: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.lastName)) model!!.lastName else null
        set(lastName) {
            newModel.lastName = lastName ?: ""
        }

    var note: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.note)) model!!.note else null
        set(note) {
            newModel.note = note ?: ""
        }

    /**
     * Needs a non-null `model`, because `model!!` throws otherwise; `preSelectedPrefixPosition`
     * only reads it in that case. For "+41…", the country code 41 maps to the first entry whose
     * number is 41. A parse failure or an unmatched code gives 0.
     */
    val prefixPositionFromPhoneNumber: Int
        get() {
            var prefix = -1
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                prefix = phoneUtil.parse(model!!.phoneNumber, country).countryCode
            } catch (ignored: NumberParseException) {

            }

            var position = 0
            if (prefix != -1) {
                for (phonePrefix in phonePrefixes) {
                    if (phonePrefix.number == prefix) {
                        return position
                    }
                    position++
                }
            }
            return 0
        }

    val preSelectedPrefixPosition: Int
        get() = if (model != null) prefixPositionFromPhoneNumber
        else prefixPositionForCountry

    /**
     * Compares prefix codes with `country` case-insensitively and returns the first match, or 0
     * when nothing matches.
     */
    val prefixPositionForCountry: Int
        get() {
            var position = 0
            for (phonePrefix in phonePrefixes) {
                if (phonePrefix.code.uppercase() == country.uppercase()) {
                    return position
                }
                position++
            }
            return 0
        }

    var secondLine: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.secondLine)) model!!.secondLine else null
        set(secondAddressLine) {
            newModel.secondLine = secondAddressLine ?: ""
        }

    var state: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.state)) model!!.state else null
        set(state) {
            newModel.state = state ?: ""
        }

    var titleName: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.titleName)) model!!.titleName else null
        set(titleName) {
            newModel.titleName = titleName ?: ""
        }

    open var zip: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.zip)) model!!.zip else null
        set(zipCode) {
            newModel.zip = zipCode ?: ""
        }

    /**
     * The getter returns national digits only. The setter prefixes them with the selected prefix,
     * e.g. "301234" at a 49 entry gives "+49301234", and empty or null input clears the stored
     * number.
     */
    var phoneNumber: String?
        get() = if (model != null && StringUtils.isNotEmpty(model!!.phoneNumber)) getPhoneNumberWithoutPrefix(model!!.phoneNumber) else null
        set(phoneNumber) {
            if (StringUtils.isNotEmpty(phoneNumber)) {
                newModel.phoneNumber = "+" + phonePrefixes[selectedPrefixItemPosition].number + phoneNumber
            } else {
                newModel.phoneNumber = ""
            }
        }

    /**
     * A null flag on the model reads as false.
     */
    var isDefaultAddress: Boolean
        get() = if (model != null && model!!.isDefaultAddress != null) model!!.isDefaultAddress!! else false
        set(defaultAddress) {
            newModel.isDefaultAddress = defaultAddress
        }

    /**
     * Parses `input` with `country` as the default region and returns its national significant
     * number. A result of "0", or a parse failure, becomes "".
     */
    fun getPhoneNumberWithoutPrefix(input: String): String {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber = phoneUtil.parse(input, country)
            val phoneNumberWithoutCode = phoneUtil.getNationalSignificantNumber(phoneNumber)
            return if (phoneNumberWithoutCode != "0") {
                "" + phoneNumberWithoutCode
            } else ""
        } catch (e: NumberParseException) {
            return ""
        }

    }
}
