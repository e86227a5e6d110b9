/*
 * Robolectric test that starts a host activity, shows PinDialogFragment in it through the support
 * fragment manager and then drives the AlertDialog that the fragment builds. The host implements
 * the fragment's OnPinListener, so each confirmed PIN is appended to its confirmed list, and the
 * tests assert on that list. show() flushes pending transactions and idles the main looper before
 * it reads the dialog, so the dialog already exists when it is returned.
 */
package tv.chili.billing.android.activities.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tv.chili.billing.android.R

/** The parental PIN dialog: Continue stays off until the whole PIN is typed, and only then is the PIN handed out. */
@RunWith(RobolectricTestRunner::class)
class PinDialogFragmentTest {

    /**
     * Keeps every PIN passed to onConfirmPin, in order. onCancel is empty, so when the cancel test
     * sees the activity finishing, the host is not what finished it.
     */
    class Host : FragmentActivity(), PinDialogFragment.OnPinListener {
        val confirmed = mutableListOf<String>()
        override fun onCancel() {}
        override fun onConfirmPin(pin: String) {
            confirmed.add(pin)
        }
    }

    private fun show(): Pair<Host, AlertDialog> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The 5 goes in with the title: the first test expects input to be cut to five characters
        // and Continue to be enabled only at that length.
        val fragment = PinDialogFragment.newInstance("Parental PIN", 5)
        fragment.show(host.supportFragmentManager, "pin_dialog")
        // Running the pending transactions makes the fragment create its dialog now. Idling the
        // looper lets posted show work run, so fragment.dialog is set before the cast.
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return host to fragment.dialog as AlertDialog
    }

    @Test
    fun aShortPinIsRefusedAndTheFullPinIsConfirmed() {
        val (host, dialog) = show()
        assertEquals("Parental PIN", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        val pin = dialog.findViewById<EditText>(R.id.pin)!!
        val continueButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        pin.setText("123")
        assertFalse(continueButton.isEnabled)

        // a sixth digit never enters the field
        pin.setText("123456")
        assertEquals("12345", pin.text.toString())
        assertTrue(continueButton.isEnabled)

        // The looper is idled after the click so that the listener callback and the dismissal have
        // both run before the checks.
        continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("12345"), host.confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelHandsOutNoPinAndClosesTheHost() {
        val (host, dialog) = show()
        dialog.findViewById<EditText>(R.id.pin)!!.setText("12345")

        // A complete five-digit PIN is in the field, yet the negative button must not pass it to
        // onConfirmPin.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.confirmed.isEmpty())
        assertTrue(host.isFinishing)
    }
}
