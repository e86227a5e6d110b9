/*
 * Shows a prebuilt Spannable message in the checkout list, keeping whatever styling spans the
 * caller attached.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.text.Spannable
import tv.chili.android.genericmobile.databinding.ItemCheckoutTextmessageBinding

 class TextMessageViewHolder constructor(val binding: ItemCheckoutTextmessageBinding
) : AbstractCheckoutViewHolder(binding) {

    fun bind(spannable: Spannable) {
        binding.message.text = spannable
    }
}
