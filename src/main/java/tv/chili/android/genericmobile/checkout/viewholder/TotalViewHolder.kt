/*
 * Binds the order total row. The header observable wraps the whole TotalItem, and a tap on the
 * card calls the listener's onHeaderClicked.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.content.Context
import tv.chili.android.apps.checkout.databinding.CheckoutTotalItemObservable
import tv.chili.android.genericmobile.databinding.ItemCheckoutTotalBinding
import tv.chili.billing.android.checkout.models.TotalItem

 class TotalViewHolder constructor(val binding: ItemCheckoutTotalBinding) : AbstractCheckoutViewHolder(binding) {

    fun bindData(context: Context, item: TotalItem) {
        val observable = CheckoutTotalItemObservable(context)
        observable.setModel(item)
        // The price view receives item.total directly, not through the observable binding.
        binding.price.setPrice(item.total)
        binding.headerItem = observable
        binding.card.setOnClickListener {
            onCheckoutClickListener?.onHeaderClicked()
        }
    }
}
