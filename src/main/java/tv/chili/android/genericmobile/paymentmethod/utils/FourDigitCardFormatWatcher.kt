package tv.chili.android.genericmobile.paymentmethod.utils

import android.text.Editable
import android.text.TextWatcher

class FourDigitCardFormatWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Only malformed text is rebuilt. The rebuilt text passes this check, so the nested
        // callback fired by replace does nothing. The 5 must stay equal to DIVIDER_MODULO.
        if (!isInputCorrect(s, TOTAL_SYMBOLS, 5, DIVIDER)) {
            val digits = getDigitArray(s, TOTAL_DIGITS)
            val cardNumber = buildCorrectString(digits, DIVIDER_POSITION, DIVIDER)
            s.replace(0, s.length, cardNumber)
        }
    }

    /**
     * @param digits the char array containing the digits from 0 - 9
     * @param dividerPosition the digit position where a divider should present
     * @param divider a digit divider
     */
    private fun buildCorrectString(digits: CharArray, dividerPosition: Int, divider: Char): String {
        val formatted = StringBuilder()

        for (i in digits.indices) {
            if (digits[i].code.toInt() != 0) {
                formatted.append(digits[i])
                // A space follows every 4th digit except the 16th: "12345" gives "1234 5", "1234"
                // gives "1234 ", and 16 digits give 19 chars.
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }

        return formatted.toString()

    }

    /**
     * @param text editable string
     * @param size max digits
     * @return digits array
     */
    private fun getDigitArray(text: Editable, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        var i = 0
        // Stops after 16 digits, so a 17th digit and every non-digit are dropped.
        while (i < text.length && index < size) {
            val current = text[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }

    /**
     * Empty text passes. Indexes 4, 9 and 14 must be spaces and the rest digits, at most 19 chars.
     */
    private fun isInputCorrect(text: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        var isCorrect = text.length <= totalSymbols
        for (i in 0 until text.length) {
            isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                isCorrect and (divider == text[i])
            } else {
                isCorrect and Character.isDigit(text[i])
            }
        }
        return isCorrect
    }

    companion object {
        private const val TOTAL_DIGITS = 16 // max numbers of digits in the card number
        private const val TOTAL_SYMBOLS = 19 // size of pattern 0123 4567 8901 2345
        private const val DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
        private const val DIVIDER_POSITION = DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
        private const val DIVIDER = ' '
    }
}
