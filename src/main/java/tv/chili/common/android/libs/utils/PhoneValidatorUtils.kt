package tv.chili.common.android.libs.utils

import tv.chili.common.android.libs.data.DataBuilder

/**
 * Helper methods for validating proper phone numbers.
 *
 */
class PhoneValidatorUtils {

    companion object {

        /*
         * The method returns true if the phone prefix is valid or not.
         */
        fun isPhonePrefixValid(phonePrefix: String) = DataBuilder.buildInternationalPhonePrefixes().any { "+${it.number}".equals(other = phonePrefix, ignoreCase = true) }

        /*
         * The method returns true if the phone number is a correct one.
         */
        fun isPhoneValid(phoneNumber: String): Boolean {
            // Requires "+" followed by 7 to 15 digits, each optionally followed by one space, with
            // no trailing space. For example, "+39 06 1234567" matches.
            val pattern = "^\\+(?:[0-9] ?){6,14}[0-9]$".toRegex()

            return phoneNumber.matches(pattern)
        }
    }
}
