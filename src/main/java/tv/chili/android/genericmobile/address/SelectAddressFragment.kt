/*
 * Shows the user's saved addresses in a spinner and reports the user's choice back through a
 * Listener. onCreateView inflates the binding. onViewCreated then wires the buttons and the
 * spinner adapter before it observes the view model's address list. Each emission toggles the
 * address controls, stores the list in the fragment and pushes it into the adapter, which picks a
 * selected address; the fragment then moves the spinner to that address. The selection is held
 * twice, by the spinner's position and by the adapter's selectedAddress, and the spinner's item
 * listener keeps the two in step.
 */
package tv.chili.android.genericmobile.address

import org.apache.commons.lang3.StringUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import tv.chili.android.apps.address.AddressViewModel
import tv.chili.android.apps.address.AddressViewModelFactory
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.AddressSelectorBinding
import tv.chili.userdata.android.address.AddressModel

class SelectAddressFragment : Fragment() {

    companion object {
        private const val ARG_BUTTON_TEXT = "Selected.Address.Button.Text"
        const val TAG = "Selected.Address.Fragment"

        /**
         * The button text travels in the arguments bundle, so it survives recreation; manageView
         * reads it back with requireArguments, which throws for a fragment built without
         * arguments.
         */
        fun newInstance(buttonText: String): SelectAddressFragment {
            val fragment = SelectAddressFragment()
            val bundle = Bundle()
            bundle.putString(ARG_BUTTON_TEXT, buttonText)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the host; while it is null, the clicks on confirm, edit and create do nothing.
     */
    var listener: Listener? = null

    lateinit var addressViewModelFactory: AddressViewModelFactory

    val addressViewModel: AddressViewModel by viewModels()

    private lateinit var binding: AddressSelectorBinding

    /**
     * The fragment's copy of the last emitted list; the item listener indexes into it by spinner
     * position, so it must hold the same items in the same order as the adapter.
     */
    private var addresses: List<AddressModel>? = null

    /**
     * Hides these views when the list is null or empty, but leaves the create button visible so a
     * first address can still be added.
     */
    private fun checkUIVisibility(addressesAvailable: Boolean) {
        val visibility = if (addressesAvailable) View.VISIBLE else View.GONE
        binding.selectAddressLabel.visibility = visibility
        binding.addressesSpinner.visibility = visibility
        binding.editAddress.visibility = visibility
    }

    private fun manageView() {
        // Needs the binding, so it may only run after onCreateView.
        binding.purchaseButtonContainer.proceedButton.text =
            requireArguments().getString(ARG_BUTTON_TEXT)
        binding.purchaseButtonContainer.proceedButton.setOnClickListener {
            // Confirm sends the spinner's selectedItem, while edit sends adapter.selectedAddress;
            // the two agree once the item listener has run for the current position.
            listener?.let { listener ->
                binding.addressesSpinner.selectedItem?.let { selectedAddress ->
                    listener.onAddressConfirmed(selectedAddress as AddressModel)
                }
            }
        }
        binding.editAddress.setOnClickListener {
            listener?.let { listener ->
                val adapter = binding.addressesSpinner.adapter as AddressesSpinnerAdapter
                listener.onEditAddressClicked(adapter.selectedAddress!!)
            }
        }
        binding.createAddress.setOnClickListener {
            listener?.onCreateNewAddressClicked()
        }
        // The adapter is installed before observation starts, because the observer casts the
        // spinner's adapter to this type.
        binding.addressesSpinner.adapter = AddressesSpinnerAdapter(requireActivity())
        binding.addressesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                val model = addresses?.get(i)
                val adapter = binding.addressesSpinner.adapter as AddressesSpinnerAdapter
                adapter.selectedAddress = model
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    /**
     * Keeps its own list and a selected address; the drop-down rows check a radio button for the
     * selected one.
     */
    class AddressesSpinnerAdapter(
        context: Context
    ) : ArrayAdapter<AddressModel>(context, R.layout.spinner_item) {

        var addresses: List<AddressModel>? = null
            set(value) {
                field = value
                chooseSelectedAddress()
                clear()
                field?.let { addAll(it) }
                notifyDataSetChanged()
            }

        var selectedAddress: AddressModel? = null
            set(value) {
                // Redraws so that the radio buttons in open drop-down rows follow the new
                // selection.
                field = value
                notifyDataSetChanged()
            }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(R.layout.address_spinner_row, parent,
                false)
            bindDropdownView(view, getItem(position))
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(R.layout.address_spinner_view, parent,
                false)
            bindMainView(view, getItem(position))
            return view
        }

        private fun bindDropdownView(view: View, address: AddressModel?) {
            val title = view.findViewById<View>(R.id.title) as TextView
            val description = view.findViewById<View>(R.id.description) as TextView
            val defaultAddress = view.findViewById<View>(R.id.default_address) as TextView
            val radio = view.findViewById<View>(R.id.radio) as RadioButton

            // The title is the optional title name plus a space, then "first last" when both are
            // present, otherwise name; for example "Dr", "Ana" and "Reyes" give "Dr Ana Reyes".
            title.text = (if (address!!.titleName != null) address.titleName + " " else "") +
                    if (address.firstName != null && address.lastName != null)
                        address.firstName + " " + address.lastName
                    else
                        address.name

            val stringBuilder = StringBuilder()
            append(stringBuilder, if (StringUtils.isNotBlank(""))
                "" + context.getString(R.string.care_of_acronym) else "")
            // Street lines and zip are separated by newlines, and city, state and country join the
            // last line with ", "; for example "Main St", a null second line, "00100", "Rome", a
            // null state and "IT" give "Main St\n00100, Rome, IT".
            append(stringBuilder, address.firstLine)
            append(stringBuilder, address.secondLine)
            append(stringBuilder, address.zip)
            append(stringBuilder, address.city, ", ")
            append(stringBuilder, address.state, ", ")
            append(stringBuilder, address.country, ", ")
            description.text = stringBuilder.toString()

            if (address.isDefaultAddress!!) {
                defaultAddress.visibility = View.VISIBLE
            } else {
                defaultAddress.visibility = View.GONE
            }

            // Compares with equals, so whether a row counts as selected depends on how
            // AddressModel defines equality.
            radio.isChecked = (address == selectedAddress)
        }

        /**
         * The closed spinner shows a compact summary: the name, then "firstLine, city".
         */
        private fun bindMainView(view: View, address: AddressModel?) {
            val title = view.findViewById<View>(R.id.title) as TextView
            val description = view.findViewById<View>(R.id.description) as TextView

            title.text = address!!.name

            val stringBuilder = StringBuilder()
            append(stringBuilder, address.firstLine)
            append(stringBuilder, address.city, ", ")
            description.text = stringBuilder.toString()
        }

        // Returns the last address flagged as default, if any
        private fun findDefaultAddress(): AddressModel? {
            // Walking the whole filtered list and overwriting on each match leaves the last
            // default.
            var foundedAddress: AddressModel? = null

            addresses
                ?.filter { address -> address.isDefaultAddress!! }
                ?.forEach { address -> foundedAddress = address }

            return foundedAddress
        }

        /**
         * With several addresses, the default wins and the first address is the fallback; a single
         * address is taken directly.
         */
        private fun chooseSelectedAddress() {
            addresses?.let { addresses ->
                if (addresses.isNotEmpty()) {
                    if (addresses.size > 1) {
                        selectedAddress = findDefaultAddress() ?: addresses[0]
                    } else {
                        selectedAddress = addresses[0]
                    }
                }
            }
        }

        /**
         * Blank rows are skipped, and the divider goes only between kept
         * rows, e.g. "Main St", null, "Rome" with ", " gives "Main St, Rome".
         */
        private fun append(stringBuilder: StringBuilder, row: String?, divider: String = "\n") {
            if (StringUtils.isNotBlank(row)) {
                if (StringUtils.isNotBlank(stringBuilder)) {
                    stringBuilder.append(divider)
                }
                stringBuilder.append(row)
            }
        }

        /**
         * Matches on id, not on equality; it returns -1 when no id matches or when the list is
         * null.
         */
        fun findPositionById(addressModel: AddressModel): Int {
            addresses?.let { addresses ->
                addresses.forEachIndexed { index, address ->
                    if (address.id == addressModel.id) {
                        return index
                    }
                }
            }
            return -1
        }
    }

    interface Listener {
        fun onEditAddressClicked(addressModel: AddressModel)
        fun onAddressConfirmed(addressModel: AddressModel)
        fun onCreateNewAddressClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first so that the spinner holds an AddressesSpinnerAdapter before the observer
        // casts to it.
        manageView()
        addressViewModel.loadAddresses().observe(viewLifecycleOwner) { addresses ->
            checkUIVisibility(addresses != null && addresses.isNotEmpty())
            // Storing the list here before the adapter gets it keeps the item listener's lookups
            // aligned with the new items.
            this.addresses = addresses
            (binding.addressesSpinner.adapter as AddressesSpinnerAdapter).addresses = this.addresses
            // Moves the spinner to the address the adapter chose, found by equality in the
            // fragment's list, so the visible item matches the default pick.
            this.addresses?.indexOf((binding.addressesSpinner.adapter as AddressesSpinnerAdapter).selectedAddress)
                ?.let { binding.addressesSpinner.setSelection(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method uses the binding created here, so none of them may run before
        // onCreateView.
        binding = AddressSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }
}
