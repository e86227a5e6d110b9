/*
 * UK variant of the address editor. It inflates its own layout, then manageObservable wires the UK
 * labels, the observable model, the validating handler and the postcode suggestion list.
 * manageObservable reads editorBinding, so it relies on onCreateView having run first. Once
 * validation passes, the address goes to the view model's create or update call, depending on
 * currentMode. When the observable reports that a zip code passed its limit, suggestions are
 * loaded into the address1 adapter. Picking a suggestion fills the second line, city and state.
 */
package tv.chili.android.genericmobile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import tv.chili.android.apps.address.databinding.AddressHandler
import tv.chili.android.apps.address.databinding.UKAddressHandler
import tv.chili.android.apps.address.databinding.UKAddressLabelObservable
import tv.chili.android.apps.address.databinding.UKAddressObservable
import tv.chili.android.apps.address.databinding.UKAddressesSuggestionsAdapter
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.UkAddressEditorBinding
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.AddressModel
import tv.chili.userdata.android.address.UKAddressSuggestionModel

class UKEditAddressFragment : EditAddressFragment(), UKAddressObservable.Listener {

    private lateinit var editorBinding: UkAddressEditorBinding

    private lateinit var addressObservable: UKAddressObservable

    /**
     * The observer replaces the adapter's whole suggestion list on each emission. It expects a
     * non-null list, because the !! throws on null.
     */
    private val UKAddressesObserver = object : Observer<List<UKAddressSuggestionModel>?> {
        override fun onChanged(suggestions: List<UKAddressSuggestionModel>?) {
            (editorBinding.address1.adapter as UKAddressesSuggestionsAdapter)
                .suggestions = suggestions!!
        }
    }

    override fun manageObservable() {
        val resources = requireActivity().resources
        editorBinding.addressLabels = UKAddressLabelObservable(resources)
        addressObservable = UKAddressObservable(requireActivity())
            .also {
                it.listener = this
            }

        // The four strings are the messages for a missing field, a missing prefix, a missing phone
        // number, and both prefix and phone missing.
        editorBinding.handler = UKAddressHandler(
            activity!!,
            getString(R.string.error_required_field),
            getString(R.string.error_prefix_required),
            getString(R.string.error_phone_number_required),
            getString(R.string.error_prefix_and_phone_required),
            object : AddressHandler.Validator {
                override fun onValidationConfirmed(newAddress: AddressModel) {
                    address = newAddress
                    // The mode was set from the arguments further down in this method. Creation
                    // and update each report back through the base class's matching observer.
                    if (currentMode == CREATOR_MODE) {
                        addressViewModel.createAddressByNetwork(address, configuration)
                            .observe(this@UKEditAddressFragment, createAddressObserver)
                    } else if (currentMode == EDITOR_MODE) {
                        addressViewModel.updateAddressByNetwork(address, configuration)
                            .observe(this@UKEditAddressFragment, editAddressObserver)
                    }
                }

                // A refused validation triggers no network call here.
                override fun onValidationRefused() {
                }
            })

        // The suggestion dropdown can open after a single typed character.
        editorBinding.address1.threshold = 1
        editorBinding.address1.setAdapter(UKAddressesSuggestionsAdapter(requireActivity()))
        editorBinding.address1.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The chosen suggestion fills the other lines. Any null part clears its field to
                // an empty string rather than leaving the old text.
                val address = editorBinding.address1.adapter.getItem(position) as UKAddressSuggestionModel
                editorBinding.address2.setText(address.secondLine ?: "")
                editorBinding.city.setText(address.city ?: "")
                editorBinding.state.setText(address.state ?: "")
            }

        }
        editorBinding!!.phonePrefix.onItemSelectedListener = addressObservable.selectedPrefixPositionListener

        editorBinding!!.proceedButton.setText(R.string.save_address)
        // newInstance stores this key only for a non-null model, so its presence is what separates
        // editing from creating.
        if (requireArguments().containsKey("Edit.Arg.Address")) {
            currentMode = EDITOR_MODE
            // If the key exists but holds no parcelable, editing starts from an empty
            // AddressModel.
            address = (requireArguments().getParcelable("Edit.Arg.Address") ?: AddressModel())
            addressObservable.model = address
        } else {
            currentMode = CREATOR_MODE
            // A new address starts with only the country that came with the fragment.
            address.country = country
        }

        // The observable is bound after its model is set, and executePendingBindings pushes the
        // values to the views immediately.
        editorBinding!!.address = addressObservable
        editorBinding!!.executePendingBindings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        editorBinding =
            UkAddressEditorBinding.inflate(inflater, container, false)
        return editorBinding.root
    }

    /**
     * When the zip code drops back below the limit, stale suggestions are cleared.
     */
    override fun onZipCodeLimitCanceled() {
        (editorBinding.address1.adapter as UKAddressesSuggestionsAdapter).clear()
    }

    /**
     * Each qualifying zip code starts a fresh load. The result is observed with this fragment as
     * the lifecycle owner.
     */
    override fun onZipCodeLimitPassed(zipCode: String) {
        addressViewModel.loadUKAddressesSuggestions(country, zipCode, configuration)
            .observe(this, UKAddressesObserver)
    }

    companion object {
        /**
         * The arguments use the keys "Edit.Arg.Address" (only when the model is non-null),
         * "Edit.Arg.Country" and "Edit.Arg.Configuration".
         */
        fun newInstance(configuration: Configuration, addressModel: AddressModel?, country: String): UKEditAddressFragment {
            val fragment = UKEditAddressFragment()
            val argBundle = Bundle()
            if (addressModel != null) {
                argBundle.putParcelable("Edit.Arg.Address", addressModel)
            }
            argBundle.putString("Edit.Arg.Country", country)
            argBundle.putParcelable("Edit.Arg.Configuration", configuration)

            fragment.arguments = argBundle
            return fragment
        }
    }
}
