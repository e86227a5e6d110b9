/*
 * Drives PurposesOptionsAdapter inside a Robolectric activity over three options of one purpose,
 * then checks both what ConsentManager stores and how the rows look. show builds a RecyclerView
 * with the adapter, sets it as the activity's content and lays it out. relayout must run again
 * after a radio tap so the rebound rows show the new state. The selection type string picks radio
 * buttons ("BUTTONS") or check boxes ("CHECKBOXES"), and the control of the other kind is expected
 * to be GONE.
 */
package com.onetrust.otpublishers.headless.cmp.ucp.ui.adapters

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.onetrust.otpublishers.headless.Internal.Helper.ConsentManager
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.UI.DataModels.PurposeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The consent UI's choice handling: what a tap on a purpose option stores and shows. */
@RunWith(RobolectricTestRunner::class)
class PurposesOptionsAdapterTest {
    /**
     * The activity is set up first because ConsentManager takes it. The adapter and the assertions
     * share this one ConsentManager, so a consent stored before show is what the adapter reads.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val consents = ConsentManager(activity)

    /**
     * The three options differ only in their second id (o1, o2, o3). Each call builds fresh
     * objects because the adapter writes consentStatus back into them, as the tests assert.
     */
    private fun options() = arrayListOf(
        PurposeData("Email", "p1", "o1", "t1", null),
        PurposeData("Phone", "p1", "o2", "t1", null),
        PurposeData("Post", "p1", "o3", "t1", null),
    )

    private fun show(options: ArrayList<PurposeData>, selectionType: String, enabled: Boolean = true): RecyclerView {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = PurposesOptionsAdapter(options, selectionType, consents, enabled)
        }
        activity.setContentView(list)
        // A RecyclerView creates its child rows only during layout, so without this getChildAt
        // would find nothing.
        relayout(list)
        return list
    }

    private fun relayout(list: RecyclerView) {
        // Idling first runs work posted to the main looper, such as a rebind after a tap, before
        // the rows are measured again.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The tests treat child index i as option i. That holds while all three rows fit in this
        // 1080 by 1920 area.
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Every row holds both a radio button and a check box, and only the one matching the selection
     * type is visible.
     */
    private fun RecyclerView.radio(i: Int) = getChildAt(i).findViewById<RadioButton>(R.id.single_selection)
    private fun RecyclerView.box(i: Int) = getChildAt(i).findViewById<CheckBox>(R.id.multi_selection)

    @Test
    fun aRadioTapOptsThatOptionInAndEveryOtherOptionOut() {
        // o1 is opted in before the adapter binds, so the first radio starts checked.
        consents.updateConsent("p1", "o1", true)
        val options = options()
        val list = show(options, "BUTTONS")
        assertTrue(list.radio(0).isChecked)
        assertEquals(View.GONE, list.box(0).visibility)

        list.radio(1).performClick()
        relayout(list)

        // getConsentStatus takes the option id first and the purpose second, the reverse of
        // updateConsent. 1 means in and 0 means out, so one radio tap rewrites all three options.
        assertEquals(0, consents.getConsentStatus("o1", "p1", "t1"))
        assertEquals(1, consents.getConsentStatus("o2", "p1", "t1"))
        assertEquals(0, consents.getConsentStatus("o3", "p1", "t1"))
        assertEquals("OPT_IN", options[1].consentStatus)
        assertFalse(list.radio(0).isChecked)
        assertTrue(list.radio(1).isChecked)
        assertFalse(list.radio(2).isChecked)
    }

    @Test
    fun aCheckboxTapStoresItsOwnOptionOnly() {
        consents.updateConsent("p1", "o2", true)
        val options = options()
        val list = show(options, "CHECKBOXES")
        assertFalse(list.box(0).isChecked)
        assertTrue(list.box(1).isChecked)
        assertEquals(View.GONE, list.radio(0).visibility)

        list.box(0).performClick()
        list.box(1).performClick()

        assertEquals(1, consents.getConsentStatus("o1", "p1", "t1"))
        assertEquals(0, consents.getConsentStatus("o2", "p1", "t1"))
        // With check boxes, o3 was never touched, so it keeps -1, the status of an option with
        // nothing stored. In the radio test the same option was written as 0.
        assertEquals(-1, consents.getConsentStatus("o3", "p1", "t1"))
        assertEquals("OPT_IN", options[0].consentStatus)
        assertEquals("OPT_OUT", options[1].consentStatus)
    }

    @Test
    fun optionsOfADisabledPurposeCannotBeChanged() {
        // No consent is stored and the purpose is disabled. Both controls of the first row are
        // expected disabled, whichever one is visible.
        val list = show(options(), "CHECKBOXES", enabled = false)
        assertFalse(list.box(0).isEnabled)
        assertFalse(list.radio(0).isEnabled)
    }
}
