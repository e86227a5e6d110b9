/*
 * Shows saved addresses in the shared choice dialog, with an action to add a new shipping address.
 * newInstance packs the addresses into the arguments bundle under the base class's list key. After
 * the base installs the adapter from getListAdapter, onViewCreated reads the addresses back and
 * hands them to that adapter. Each row binds an address observable and reports taps through the
 * adapter listener, which the base uses to notify and dismiss.
 */
package tv.chili.android.genericmobile.checkout.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ItemCheckoutAddressChoiceDialogItemLayoutBinding
import tv.chili.userdata.android.address.AddressModel

class CheckoutAddressChoicesDialog : CheckoutChoicesListDialog<AddressModel>() {

    companion object {
        fun newInstance(addresses: List<AddressModel>): CheckoutAddressChoicesDialog {
            val fragment = CheckoutAddressChoicesDialog()
            val args = Bundle()
            // Wrapped in a new ArrayList because the Bundle call takes an ArrayList, so later
            // changes to the caller's list don't reach the dialog.
            args.putParcelableArrayList(CheckoutChoicesListDialog.EXTRA_LIST, ArrayList(addresses))
            fragment.arguments = args
            return fragment
        }
    }

    override fun getListAdapter(): Adapter<AddressModel> = ListAdapter(activity as Context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, which sets binding.list.adapter to the ListAdapter that the next line
        // casts to; missing arguments give an empty list.
        val addressList = arguments?.getParcelableArrayList<AddressModel>(CheckoutChoicesListDialog.EXTRA_LIST)
        (binding.list.adapter as ListAdapter).list = addressList?.toList() ?: emptyList()
    }

    override fun getActionTitle() = resources.getString(R.string.add_a_new_shipping_address)

    class ListAdapter(val context: Context) : Adapter<AddressModel>() {

        // Each assignment redraws every row, since notifyDataSetChanged gives no finer change
        // detail.
        var list: List<AddressModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return list.size
        }

        // The listener is the base dialog's adapterListener, which is assigned before the adapter
        // is attached.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).bindData(list[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemCheckoutAddressChoiceDialogItemLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ViewHolder(binding)
        }

        class ViewHolder(val binding: ItemCheckoutAddressChoiceDialogItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindData(address: AddressModel, listener: AdapterListener<AddressModel>?) {
                // A fresh observable is made on every bind and given only the model, with a null
                // context.
                binding.setAddress(CheckoutAddressChoiceDialogItemObservable(null).also {
                    it.model = address
                })
                binding.executePendingBindings()
                // The click listener is replaced on each rebind, so a recycled row reports the
                // address it currently shows.
                binding.root.setOnClickListener {
                    listener?.onItemClicked(address)
                }
            }

        }


    }
}
