/*
 * Binds a list of gift cards into the checkout row's list view by installing an ArrayAdapter whose
 * getView inflates a new child binding for each position. Each child gets a GiftcardObservable
 * wrapping the model at that position, plus a GiftcardInfoHandler built from the same context.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.CheckoutGiftcardChildItemLayoutBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutGiftcardBinding
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.billing.android.giftcards.databinding.GiftcardInfoHandler
import tv.chili.billing.android.giftcards.databinding.GiftcardObservable

 class GiftCardViewHolder constructor(private val binding: ItemCheckoutGiftcardBinding
) : AbstractCheckoutViewHolder(binding) {

    fun bindGiftCards(
            context: Context,
            giftCards: List<GiftcardModel>
    ) {
        // A new adapter is installed on every call, so binding again with another list replaces
        // the previous adapter entirely.
        binding.list.adapter = object : ArrayAdapter<GiftcardModel>(context,
                R.layout.checkout_giftcard_child_item_layout,
                giftCards) {
            override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
            ): View {
                // convertView is not reused: each getView call inflates a fresh child view, so
                // rows are not recycled.
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding: CheckoutGiftcardChildItemLayoutBinding
                binding = CheckoutGiftcardChildItemLayoutBinding.inflate(inflater, parent, false)
                val giftcardObservable = GiftcardObservable(context)
                // Reads from the same giftCards list captured at bind time and handed to the
                // ArrayAdapter.
                giftcardObservable.model = giftCards[position]
                // The context is cast to Activity, so a non-Activity context throws
                // ClassCastException when the first row is drawn.
                binding.handler = GiftcardInfoHandler(context as Activity)
                binding.giftcard = giftcardObservable
                return binding.root
            }
        }
    }
}
