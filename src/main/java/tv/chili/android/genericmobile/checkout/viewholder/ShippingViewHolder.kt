/*
 * Binds the selected shipping address, which may be null, and wires the edit, add and
 * choose-another actions to the checkout listener. The context comes from the constructor rather
 * than from each bind call.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.content.Context
import tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable
import tv.chili.android.genericmobile.databinding.ItemCheckoutShippingBinding
import tv.chili.billing.android.checkout.models.CheckoutAddress

 class ShippingViewHolder constructor(
        private val context: Context,
         private val binding: ItemCheckoutShippingBinding
) : AbstractCheckoutViewHolder(binding) {

    fun bindSelectedAddress(address: CheckoutAddress?) {
        binding.editAddressButton.setOnClickListener {
            // With a null address the edit tap does nothing, because onEditSelectedAddress takes a
            // non-null address.
            if (address != null) {
                onCheckoutClickListener?.onEditSelectedAddress(address)
            }
        }
        binding.addAddressAction.setOnClickListener {
            onCheckoutClickListener?.onClickAddAddress()
        }
        binding.chooseAnotherAddressAction.setOnClickListener {
            onCheckoutClickListener?.onClickSelectAnotherAddress()
        }
        val observable = CheckoutAddressItemObservable(context)
        observable.model = address
        binding.setAddress(observable)
        // Applies the new address binding immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
