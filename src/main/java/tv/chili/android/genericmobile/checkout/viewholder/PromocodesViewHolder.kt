/*
 * Binds the chosen promocode, which may be null, into the promocode row through a
 * CheckoutPromocodeItemObservable and a CheckoutPromocodeHandler. Taps on the row's add action are
 * forwarded to the listener's onClickAddPromocode.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.content.Context
import tv.chili.android.apps.checkout.databinding.CheckoutPromocodeItemObservable
import tv.chili.android.genericmobile.checkout.databinding.CheckoutPromocodeHandler
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodesBinding
import tv.chili.billing.android.promocodes.PromocodeModel

 class PromocodesViewHolder constructor(private val binding: ItemCheckoutPromocodesBinding
) : AbstractCheckoutViewHolder(binding) {

    fun bindSelectedPromocode(
            context: Context,
            promocode: PromocodeModel?
    ) {
        // A new handler and observable are created on each bind, so nothing is carried over from
        // an earlier promocode.
        val handler = CheckoutPromocodeHandler(context)
        binding.handler = handler
        val observable = CheckoutPromocodeItemObservable(context)
        observable.model = promocode
        binding.promocode = observable
        binding.addAddressAction.setOnClickListener {
            onCheckoutClickListener?.onClickAddPromocode()
        }
    }
}
