/*
 * Builds the address editor binding by hand, using a Material theme, an Italian AddressObservable
 * and Italian labels. Its AddressHandler has a Validator that counts refusals and records
 * confirmed addresses. The form helper fills every field with valid values, so each test changes
 * at most one field, clicks save, then checks the counters and field errors.
 */
package tv.chili.android.genericmobile.address

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.apps.address.databinding.AddressHandler
import tv.chili.android.apps.address.databinding.AddressObservable
import tv.chili.android.apps.address.databinding.ITAddressLabelObservable
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.MainAddressEditorBindingImpl
import tv.chili.userdata.android.address.AddressModel

/**
 * The address form (main_address_editor with its binding, observable and handler, as
 * EditAddressFragment joins them): its save button refuses a form with a blank required field,
 * marking the field, and hands on a filled form.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFormValidationTest {

    /**
     * Both lists live on the test instance, which JUnit creates fresh for each method, so the
     * counts start empty.
     */
    private val confirmed = mutableListOf<AddressModel>()
    private var refused = 0

    private fun form(): MainAddressEditorBindingImpl {
        // The layout is inflated under a MaterialComponents theme instead of the application's
        // own.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = MainAddressEditorBindingImpl(null,
            LayoutInflater.from(context).inflate(R.layout.main_address_editor, null, false))
        val address = AddressObservable("IT")
        binding.addressLabels = ITAddressLabelObservable(context.resources)
        // The four strings are the messages the handler uses. The refused test expects "required"
        // on the blank field.
        binding.handler = AddressHandler(context, "required", "prefix", "phone", "prefix and phone",
            object : AddressHandler.Validator {
                override fun onValidationConfirmed(newAddress: AddressModel) { confirmed += newAddress }
                override fun onValidationRefused() { refused++ }
            })
        // Connects the prefix spinner to the observable, so the selected prefix joins the phone
        // number. With the Italian prefix, 3331234567 becomes +393331234567.
        binding.phonePrefix.onItemSelectedListener = address.selectedPrefixPositionListener
        binding.address = address
        // Runs the bindings at once rather than on the next frame, so the fields are bound before
        // the texts below are typed in.
        binding.executePendingBindings()
        binding.firstName.setText("Ada")
        binding.lastName.setText("Rossi")
        binding.address1.setText("Via Roma 1")
        binding.zipCode.setText("00100")
        binding.city.setText("Roma")
        binding.state.setText("RM")
        binding.phoneNumber.setText("3331234567")
        return binding
    }

    @Test
    fun aBlankRequiredFieldIsRefusedAndMarked() {
        val binding = form()
        // Only the zip code is cleared; the city stays filled, so it must show no error.
        binding.zipCode.setText("")

        binding.proceedButton.performClick()

        assertEquals(1, refused)
        assertTrue(confirmed.isEmpty())
        assertEquals("required", binding.zipCode.error?.toString())
        assertNull(binding.city.error)
    }

    @Test
    fun aFilledFormIsHandedOn() {
        val binding = form()

        binding.proceedButton.performClick()

        assertEquals(0, refused)
        assertEquals("00100", confirmed.single().zip)
        // The stored phone number joins the selected prefix and the typed digits.
        assertEquals("+393331234567", confirmed.single().phoneNumber)
        assertNull(binding.zipCode.error)
    }
}
