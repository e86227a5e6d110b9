package tv.chili.android.genericmobile.paymentmethod.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The credit-card form's field rules, with the watchers on its fields as the add-card screen
 * attaches them: the expiry date reads MM/YY and the card number comes in groups of four digits.
 */
@RunWith(RobolectricTestRunner::class)
class CardFormWatchersTest {

    private fun field(watcher: android.text.TextWatcher) =
        EditText(RuntimeEnvironment.getApplication()).apply { addTextChangedListener(watcher) }

    private fun EditText.type(keys: String) = keys.forEach { append(it.toString()) }

    @Test
    fun expiryDateGetsItsSlashAndKeepsFourDigits() {
        val date = field(DateFormatWatcher())
        date.type("12259")
        assertEquals("12/25", date.text.toString())

        // Pasted text: the non-digits go, the divider comes back.
        date.setText("1a2-3x4")
        assertEquals("12/34", date.text.toString())
    }

    @Test
    fun cardNumberIsGroupedByFourAndStopsAtSixteenDigits() {
        val number = field(FourDigitCardFormatWatcher())
        number.type("41111111")
        assertEquals("4111 1111", number.text.toString())

        number.setText("4111-1111-1111-1111-999")
        assertEquals("4111 1111 1111 1111", number.text.toString())
    }
}
