/*
 * Shows an address form that either creates a new address or edits one passed in the arguments,
 * and sends the result to the network through `AddressViewModel`. `newInstance` packs the
 * arguments, `onCreateView` inflates the binding, and `onViewCreated` reads the configuration and
 * country before `manageObservable` wires country-specific labels, a validation handler and the
 * form model. When the handler confirms validation, the mode held in `currentMode` picks a create
 * or an update request. The matching observer passes the outcome to `listener`, which must be set
 * before any result arrives because the observers dereference it with `!!`.
 */
package tv.chili.android.genericmobile.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import tv.chili.android.apps.address.AddressViewModel
import tv.chili.android.apps.address.AddressViewModelFactory
import tv.chili.android.apps.address.databinding.ATAddressHandler
import tv.chili.android.apps.address.databinding.ATAddressLabelObservable
import tv.chili.android.apps.address.databinding.AddressHandler
import tv.chili.android.apps.address.databinding.AddressObservable
import tv.chili.android.apps.address.databinding.DEAddressHandler
import tv.chili.android.apps.address.databinding.DEAddressLabelObservable
import tv.chili.android.apps.address.databinding.ITAddressLabelObservable
import tv.chili.android.apps.address.databinding.PLAddressHandler
import tv.chili.android.apps.address.databinding.PLAddressLabelObservable
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.MainAddressEditorBinding
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.AddressModel
import tv.chili.userdata.android.address.AddressRequestResult

open class EditAddressFragment : Fragment() {

    /**
     * Receives the outcome of each create or update request; a failed request of either kind goes
     * to `onAddressApiError`.
     */
    interface Listener {
        fun onNewAddressCreated(addressModel : AddressModel)
        fun onAddressUpdated(addressModel : AddressModel)
        fun onAddressApiError(error: Throwable?)
    }

    /**
     * Assigned in `onCreateView`, so it may only be read from `onViewCreated` onward.
     */
    private lateinit var editorBinding: MainAddressEditorBinding
    var listener : Listener?= null

    private lateinit var addressObservable : AddressObservable
    lateinit var addressViewModelFactory : AddressViewModelFactory
    lateinit var configuration: Configuration

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    val addressViewModel: AddressViewModel by viewModels()

    /**
     * `currentMode` holds one of these two values; `manageObservable` resets it from whether
     * `ARG_ADDRESS` is present.
     */
    val CREATOR_MODE = 0x01
    val EDITOR_MODE = 0x00

    /**
     * Starts empty; it is replaced by the argument model in editor mode and by each validated
     * model.
     */
    var address = AddressModel()
    lateinit var country: String
    var currentMode = CREATOR_MODE

    companion object {
        const val TAG = "Edit.Address.Fragment"
        const val ARG_ADDRESS = "Edit.Arg.Address"
        const val ARG_COUNTRY = "Edit.Arg.Country"
        const val ARG_CONFIGURATION = "Edit.Arg.Configuration"

        /**
         * `ARG_ADDRESS` is stored only for a non-null model, and its presence is what later
         * selects editor mode. For example, `newInstance(config, null, "DE")` yields creator mode
         * with country "DE".
         */
        fun newInstance(configuration: Configuration, addressModel: AddressModel?, country: String) =
                EditAddressFragment().apply {
                    Bundle().apply {
                        addressModel?.let{
                            putParcelable(ARG_ADDRESS, addressModel)
                        }
                        putString(ARG_COUNTRY, country)
                        putParcelable(ARG_CONFIGURATION, configuration)
                        arguments = this
                    }
                }

        /**
         * Creation shortcut that never stores `ARG_ADDRESS`.
         */
        fun newInstance(configuration: Configuration, country: String) = newInstance(configuration, null, country)

    }



    /**
     * On success, `addressModel` must be non-null and `listener` must be set, or the `!!` throws.
     */
    val createAddressObserver =  Observer<AddressRequestResult>{
        if(it.success){
            listener!!.onNewAddressCreated(it.addressModel!!)
        }else{
            listener!!.onAddressApiError(it.error)
        }
    }

    /**
     * Same contract as `createAddressObserver`, but it reports an update instead of a creation.
     */
    val editAddressObserver = Observer<AddressRequestResult> {
        if(it.success) {
            listener!!.onAddressUpdated(it.addressModel!!)
        } else {
            listener!!.onAddressApiError(it.error)
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        editorBinding = MainAddressEditorBinding.inflate(inflater, container, false)

        return editorBinding.root
}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing configuration falls back to a default `Configuration()`. A missing country
        // makes the `when` blocks in `manageObservable` take their `else` branches.
        configuration = requireArguments().getParcelable(ARG_CONFIGURATION) ?: Configuration()
        country = requireArguments().getString(ARG_COUNTRY).orEmpty()
        // Must run after `configuration` and `country` are set, because `manageObservable` reads
        // both.
        manageObservable()
    }

    open fun manageObservable(){

        // Only "DE", "AT" and "PL" have their own label sets; every other country uses the IT
        // labels.
        val addressLabels = when(country){
            "DE" -> DEAddressLabelObservable(requireActivity().resources)
            "AT" -> ATAddressLabelObservable(requireActivity().resources)
            "PL" -> PLAddressLabelObservable(requireActivity().resources)
            else -> ITAddressLabelObservable(requireActivity().resources)
        }

        editorBinding.addressLabels = addressLabels

        addressObservable = AddressObservable(country)

        // The handler calls `onValidationConfirmed` with the validated model. `currentMode` is
        // read at that moment, and each confirmation starts a new request whose LiveData is
        // observed with this fragment as lifecycle owner.
        val validator = object : AddressHandler.Validator{
            override fun onValidationConfirmed(newAddress: AddressModel) {
                this@EditAddressFragment.address = newAddress

                when(currentMode){

                    CREATOR_MODE ->{
                        addressViewModel.createAddressByNetwork(this@EditAddressFragment.address, configuration).observe(this@EditAddressFragment,createAddressObserver )
                        }

                    EDITOR_MODE ->{
                        addressViewModel.updateAddressByNetwork(this@EditAddressFragment.address, configuration).observe(this@EditAddressFragment, editAddressObserver)
                        }

                }
            }

            // A refused validation sends no request.
            override fun onValidationRefused() {

            }

        }

        // Follows the same country mapping as the labels. Every branch receives the same four
        // error strings and the same validator.
        val addressHandler = when(country){

            "DE" -> DEAddressHandler(
                activity as Context,
                getString(R.string.error_required_field),
                getString(R.string.error_prefix_required),
                getString(R.string.error_phone_number_required),
                getString(R.string.error_prefix_and_phone_required),
                validator
            )

            "AT" -> ATAddressHandler(
                activity as Context,
                getString(R.string.error_required_field),
                getString(R.string.error_prefix_required),
                getString(R.string.error_phone_number_required),
                getString(R.string.error_prefix_and_phone_required),
                validator
            )

            "PL" -> PLAddressHandler(
                activity as Context,
                getString(R.string.error_required_field),
                getString(R.string.error_prefix_required),
                getString(R.string.error_phone_number_required),
                getString(R.string.error_prefix_and_phone_required),
                validator
            )

            else -> AddressHandler(
                activity as Context,
                getString(R.string.error_required_field),
                getString(R.string.error_prefix_required),
                getString(R.string.error_phone_number_required),
                getString(R.string.error_prefix_and_phone_required),
                validator
            )


        }
        editorBinding.handler = addressHandler

        // Passes the phone-prefix spinner selection on to `addressObservable`.
        editorBinding.phonePrefix.onItemSelectedListener = addressObservable.selectedPrefixPositionListener
        editorBinding.proceedButton.setText(R.string.save_address)
        // In editor mode, a null parcel still leaves editor mode on, with an empty `AddressModel`.
        if(requireArguments().containsKey(ARG_ADDRESS)){
            currentMode = EDITOR_MODE
            address = requireArguments().getParcelable(ARG_ADDRESS) ?: AddressModel()
            addressObservable.model = address

        }else {
            currentMode = CREATOR_MODE
            // A new address starts with only the country code filled in.
            address.country = country
        }
        // Bound after the model is set so the form shows the edited address.
        // `executePendingBindings` then applies it at once rather than on the next frame.
        editorBinding.address = addressObservable
        editorBinding.executePendingBindings()
    }


}
